/*
 * Keyboard tab of the text editor: highlights its own button, resets the other five tab buttons,
 * and toggles the soft keyboard; it leaves the font and color grids as they are.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    KeyboardClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.color.colorfont);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        InputMethodManager inputMethodManager = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so tapping while the keyboard is already up can
        // close it instead of showing it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }
}
