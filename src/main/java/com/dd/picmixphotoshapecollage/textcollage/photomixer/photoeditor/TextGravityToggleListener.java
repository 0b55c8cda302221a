/*
 * Handles clicks on the alignment button of a Pataqiodlst1 text editor. It highlights that button,
 * then cycles textView's gravity and swaps the button's icon. The cycle position is held in
 * host.styleIndex on the activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

class TextGravityToggleListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Pataqiodlst1 host;

    TextGravityToggleListener(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.fontButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.colorButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // Only centerButton gets the plain colorfont background, marking it as active.
        host.centerButton.setBackgroundResource(R.color.colorfont);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Toggle text alignment cyclically between left, right, and center
        if (host.styleIndex == 1)
        {
            // styleIndex holds the gravity the next click applies. Value 1 sets LEFT and moves to
            // 2, value 2 sets RIGHT and moves to 3, and value 3 sets CENTER and wraps to 1. Any
            // other value leaves gravity and icon as they are.
            host.styleIndex = 2;
            host.textView.setGravity(Gravity.LEFT);
            host.centerButton.setImageResource(R.drawable.
                    eiditoreoption3);
        }
        else if (host.styleIndex == 2)
        {
            host.styleIndex = 3;
            host.textView.setGravity(Gravity.RIGHT);
            host.centerButton.setImageResource(R.drawable
                    .eiditoreoption4);
        }
        else if (host.styleIndex == 3)
        {
            host.styleIndex = 1;
            host.textView.setGravity(Gravity.CENTER);
            host.centerButton.setImageResource(R.drawable.
                    eiditoreoption2);
        }
    }
}
