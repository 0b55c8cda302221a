/*
 * Makes the keyboard button the active tab and asks the input method manager to toggle the soft
 * keyboard, without changing which option panel is visible. Because toggleSoftInput flips
 * visibility, a click while the keyboard is already open can close it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowKeyboardClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that shows the device keyboard
     *
     * @param pe parent instance reference
     */
    ShowKeyboardClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        // reset tab buttons
        editor.keyboardButton.setBackgroundResource(R.color.colorfont);
        // keyboardButton alone carries the colorfont highlight set just above; the rest return to
        // the default drawable.
        editor.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // show system keyboard
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
