/*
 * Switches the text panel to the keyboard tab: it highlights the keyboard button and toggles the
 * soft keyboard.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowKeyboardListenerQU1 implements View.OnClickListener {
    final Qowestlasu1 activity;

    ShowKeyboardListenerQU1(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    /**
     * toggleSoftInput(InputMethodManager.SHOW_FORCED, 1) is SHOW_FORCED with HIDE_IMPLICIT_ONLY. Because it toggles, a second
     * click can hide the keyboard again.
     */
    public void onClick(View view) {
        // Only the keyboard button gets R.color.colorfont, and the other five are reset.
        this.activity.keyboardButton.setBackgroundResource(R.color.colorfont);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Unlike the color and texture tabs, no panel visibility changes here, so the panel that
        // was showing stays visible under the keyboard.
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
