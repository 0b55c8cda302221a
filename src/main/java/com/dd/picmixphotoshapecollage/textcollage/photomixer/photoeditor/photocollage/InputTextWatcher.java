package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the main-screen text box; the text is read when it is added.
 */
class InputTextWatcher implements TextWatcher {
    final Qopitolash1 editor;

    InputTextWatcher(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
