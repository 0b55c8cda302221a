package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Click handler for the keyboard tab. It changes the tab backgrounds and toggles the soft
 * keyboard, leaving grids and panels as they are.
 */
class ShowKeyboardListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    ShowKeyboardListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    /**
     * toggleSoftInput(2, 1) is SHOW_FORCED with HIDE_IMPLICIT_ONLY. Because it toggles, a second
     * click can hide the keyboard again.
     */
    public void onClick(View view) {
        this.activity.keyboardTab.setBackgroundResource(R.color.colorfont);
        this.activity.textureTab.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorTab.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fourthTab.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fifthTab.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.sixthTab.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
