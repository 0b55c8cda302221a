/*
 * Keyboard tab of Patrioalsp1's text dialog. The keyboard button gets colorfont, the other five
 * get the plain option drawable, and the soft keyboard is toggled. No panel visibility changes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener4 implements View.OnClickListener {
    final Patrioalsp1 owner;

    KeyboardClickListener4(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.color.colorfont);
        owner.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerFontView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The toggle opens the keyboard when it is hidden, requesting the show as forced. Its
        // result therefore depends on the keyboard's current state.
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
