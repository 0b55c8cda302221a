/*
 * A TextWatcher for Qowestlasae1 whose beforeTextChanged, onTextChanged and afterTextChanged
 * bodies are all empty, so attaching it makes no reaction to any edit and the constructor only
 * stores the screen.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The watcher of Qowestlasae1's text box; it does nothing.
 */
class TextInputWatcherQAE1 implements TextWatcher {
    final Qowestlasae1 editor;

    TextInputWatcherQAE1(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
