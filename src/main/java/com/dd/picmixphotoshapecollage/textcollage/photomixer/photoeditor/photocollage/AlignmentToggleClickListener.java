/*
 * Cycles the text view's alignment on each click and marks the alignment button as the selected
 * option among the six toolbar buttons. The state lives in the host's fontSizeStep field, which
 * moves from 1 to 2 to 3 and back to 1. Step 2 gives left gravity, step 3 gives right gravity and
 * step 1 gives center gravity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class AlignmentToggleClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    AlignmentToggleClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Only the alignment button gets the highlight colour. The other five are reset to the
        // plain drawable.
        host.centerFontButton.setBackgroundResource(R.color.colorfont);
        host.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // A fontSizeStep outside 1 to 3 matches no branch, so gravity and icon stay as they were.
        // For example, a value of 1 becomes 2 and sets left gravity.
        if (host.fontSizeStep == 1) {
            host.fontSizeStep = 2;
            host.fontNameView.setGravity(Gravity.LEFT);
            host.centerFontButton.setImageResource(R.drawable.eiditoreoption3);
        } else if (host.fontSizeStep == 2) {
            host.fontSizeStep = 3;
            host.fontNameView.setGravity(Gravity.RIGHT);
            host.centerFontButton.setImageResource(R.drawable.eiditoreoption4);
        } else if (host.fontSizeStep == 3) {
            host.fontSizeStep = 1;
            host.fontNameView.setGravity(Gravity.CENTER);
            host.centerFontButton.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}
