/*
 * Handles the alignment tab of the text dialog. Each click first makes this the highlighted tab,
 * then sets the font preview's gravity to the next alignment and swaps the button's icon to match
 * it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

class CenterClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    CenterClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    /**
     * zoomLevel holds the alignment shown: 1 centre, 2 left, 3 right. Each click moves one step.
     */
    @Override
    public void onClick(View v) {
        // All six tab buttons get the plain background and only centerButton gets the colorfont
        // fill, so just one tab looks selected.
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerButton.setBackgroundResource(R.color.colorfont);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // A zoomLevel outside 1 to 3 matches no branch, so neither gravity nor icon changes,
        // though the highlight set above still moves to this button.
        if (owner.zoomLevel == 1) {
            owner.zoomLevel = 2;
            owner.fontPreview.setGravity(Gravity.LEFT);
            owner.centerButton.setImageResource(R.drawable.eiditoreoption3);
        } else if (owner.zoomLevel == 2) {
            owner.zoomLevel = 3;
            owner.fontPreview.setGravity(Gravity.RIGHT);
            owner.centerButton.setImageResource(R.drawable.eiditoreoption4);
        } else if (owner.zoomLevel == 3) {
            owner.zoomLevel = 1;
            owner.fontPreview.setGravity(Gravity.CENTER);
            owner.centerButton.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}
