/*
 * Hides the soft keyboard through editor.hideKeyboard when the watched view loses focus; gaining
 * focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final Qopitolash1 editor;

    FocusLostListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            editor.hideKeyboard();
        }
    }
}
