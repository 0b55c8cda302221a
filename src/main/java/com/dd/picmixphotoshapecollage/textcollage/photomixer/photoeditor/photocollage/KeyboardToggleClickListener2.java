/*
 * Marks the keyboard button as the selected option among the six toolbar buttons and toggles the
 * soft keyboard through the system InputMethodManager.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class KeyboardToggleClickListener2 implements View.OnClickListener {
    final Qowestlask1 host;

    KeyboardToggleClickListener2(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Only this button gets the highlight colour. The other five get the plain drawable.
        host.keyboardButton.setBackgroundResource(R.color.colorfont);
        host.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // toggleSoftInput shows the keyboard when it is hidden and hides it otherwise. Unlike the
        // grid tabs, this listener leaves every panel's visibility unchanged.
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
