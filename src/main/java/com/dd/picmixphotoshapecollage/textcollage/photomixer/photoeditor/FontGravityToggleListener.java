/*
 * Handles clicks on the alignment button of a Patrioalsa1 text editor. It highlights that button,
 * then cycles the gravity of fontPreview and swaps the button's icon. The cycle position is kept
 * in host.lastKind, which lives on the activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

class FontGravityToggleListener implements View.OnClickListener
{
    /** Reference to the parent activity */
    private final Patrioalsa1 host;

    FontGravityToggleListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Reset UI button states
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // Only centerButton gets the plain colorfont background, which marks it as the active
        // tool.
        host.centerButton.setBackgroundResource(R.color.colorfont);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Rotate gravity: left → right → center
        if (host.lastKind == 1)
        {
            // lastKind holds the gravity the next click will apply, not the current one. Value 1
            // applies LEFT and moves to 2, value 2 applies RIGHT and moves to 3, and value 3
            // applies CENTER and wraps to 1. Any other value changes only the backgrounds.
            host.lastKind = 2;
            host.fontPreview.setGravity(Gravity.LEFT);
            host.centerButton.setImageResource(R.drawable
                    .eiditoreoption3);
        }
        else if (host.lastKind == 2)
        {
            host.lastKind = 3;
            host.fontPreview.setGravity(Gravity.RIGHT);
            host.centerButton.setImageResource(R.drawable
                    .eiditoreoption4);
        }
        else if (host.lastKind == 3)
        {
            host.lastKind = 1;
            host.fontPreview.setGravity(Gravity.CENTER);
            host.centerButton.setImageResource(R.drawable
                    .eiditoreoption2);
        }
    }
}
