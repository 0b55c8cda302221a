/*
 * Click handler for the keyboard button of Qopitolasb1's text tool. It marks that button with the
 * colorfont color, gives the other five buttons the eiditoreoptiontxfnter background and toggles
 * the soft keyboard.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowKeyboardClickListenerQB1 implements View.OnClickListener {
    ShowKeyboardClickListenerQB1(Qopitolasb1 activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.keyboardBtn.setBackgroundResource(R.color.colorfont);
        activity.fontNameBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    final Qopitolasb1 activity;
}
