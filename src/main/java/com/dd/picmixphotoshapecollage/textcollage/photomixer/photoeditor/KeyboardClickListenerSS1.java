/*
 * Marks Pataqiodlss1's keyboard button as the active tab, resets the five others, and toggles the
 * soft keyboard. The visible grid or panel is not touched.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListenerSS1 implements View.OnClickListener {
    final Pataqiodlss1 owner;

    KeyboardClickListenerSS1(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.color.colorfont);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
