/*
 * Handles the keyboard toolbar button. It marks that button as active and resets the other five,
 * then asks the input method service to toggle the soft keyboard.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowKeyboardListener2 implements View.OnClickListener {
    final Qowestlasp1 activity;

    ShowKeyboardListener2(Qowestlasp1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.color.colorfont);
        this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.styleButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The string "input_method" is the system service name that Context.INPUT_METHOD_SERVICE
        // stands for.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is showing, so
        // a second tap can close it. The panel visibility is left unchanged.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
