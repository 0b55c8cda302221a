/*
 * Cycles the alignment of the text input on each tap of the align button. It marks the align
 * button as the active toolbar choice with the colorfont background, resets the five other toolbar
 * buttons, then advances the activity's alignment field and updates the input's gravity and the
 * button icon to match.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class AlignToggleListener2 implements View.OnClickListener {
    final Qowestlasp1 activity;

    AlignToggleListener2(Qowestlasp1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.styleButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.alignButton.setBackgroundResource(R.color.colorfont);
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The order is 1 to 2 (left), 2 to 3 (right), 3 to 1 (center); for example a field at 3
        // becomes 1 with centered text. Any other value matches no branch, so gravity, icon and
        // field stay unchanged.
        if(this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textInput.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.eiditoreoption3);
        } else if(this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textInput.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.eiditoreoption4);
        } else if(this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textInput.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.eiditoreoption2);
        }

    }
}
