/*
 * Calls editor.hideKeyboard each time the watched view loses focus. Gaining focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
    final Qowestlasae1 editor;

    FocusLostListener3(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.editor.hideKeyboard();
        }
    }
}
