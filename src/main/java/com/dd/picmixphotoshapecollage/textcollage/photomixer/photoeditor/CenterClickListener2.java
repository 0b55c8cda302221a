/*
 * Handles the alignment tab of the text dialog. Each click makes this the highlighted tab, then
 * moves the text view's gravity to the next alignment and shows the icon paired with that
 * alignment on the button.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

class CenterClickListener2 implements View.OnClickListener {
    final Patrioalsc1 activity;

    CenterClickListener2(Patrioalsc1 activity) {
        this.activity = activity;
    }

    /**
     * styleMode holds the alignment shown: 1 center, 2 left, 3 right. Each click moves one step.
     */
    @Override
    public void onClick(View view) {
        // The six tab buttons are all reset to the plain background before centerButton alone gets
        // the colorfont fill, so one tab at a time looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerButton.setBackgroundResource(R.color.colorfont);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // A styleMode outside 1 to 3 takes no branch: gravity and icon stay as they were, while
        // the highlight above has still moved here.
        if (activity.styleMode == 1) {
            activity.styleMode = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.centerButton.setImageResource(R.drawable.eiditoreoption3);
        } else if (activity.styleMode == 2) {
            activity.styleMode = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.centerButton.setImageResource(R.drawable.eiditoreoption4);
        } else if (activity.styleMode == 3) {
            activity.styleMode = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.centerButton.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}
