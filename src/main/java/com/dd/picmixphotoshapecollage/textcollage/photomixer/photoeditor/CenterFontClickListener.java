/*
 * Handles the alignment tab of the text dialog. A click makes this the highlighted tab, then steps
 * the font name view's gravity to the next alignment and sets the matching icon on centerFontView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

class CenterFontClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    CenterFontClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    /**
     * scale holds the alignment shown: 1 center, 2 left, 3 right. Each click moves one step.
     */
    @Override
    public void onClick(View view) {
        // Every tab view is reset to the plain background and only centerFontView receives the
        // colorfont fill, so exactly one looks selected.
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerFontView.setBackgroundResource(R.color.colorfont);
        owner.doneView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // A scale outside 1 to 3 falls through all branches, so alignment and icon are left alone,
        // though the highlight has still moved.
        if (owner.scale == 1) {
            owner.scale = 2;
            owner.fontNameView.setGravity(Gravity.LEFT);
            owner.centerFontView.setImageResource(R.drawable.eiditoreoption3);
        } else if (owner.scale == 2) {
            owner.scale = 3;
            owner.fontNameView.setGravity(Gravity.RIGHT);
            owner.centerFontView.setImageResource(R.drawable.eiditoreoption4);
        } else if (owner.scale == 3) {
            owner.scale = 1;
            owner.fontNameView.setGravity(Gravity.CENTER);
            owner.centerFontView.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}
