package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the Patrioalse1 text preview through three alignments, one step per tap. It highlights
 * the align button and resets the other five tool buttons to the plain background.
 */
class AlignClickListener implements View.OnClickListener {
    final Patrioalse1 activity;
    AlignClickListener(Patrioalse1 activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.alignButton.setBackgroundResource(R.color.colorfont);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // styleIndex runs 1 to 2 to 3 and back to 1. Index 1 moves to left, 2 to right and 3 to
        // centre, and the button icon changes to match. Any other value leaves the gravity, the
        // icon and the index unchanged.
        if(activity.styleIndex == 1){
            activity.styleIndex = 2;
            activity.fontPreview.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.eiditoreoption3);
        }else if (activity.styleIndex == 2){
            activity.styleIndex = 3;
            activity. fontPreview.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.eiditoreoption4);
        }else {
            if (activity.styleIndex == 3){
                activity.styleIndex = 1;
                activity. fontPreview.setGravity(Gravity.CENTER);
                activity. alignButton.setImageResource(R.drawable.eiditoreoption2);
            }

        }

    }
}
