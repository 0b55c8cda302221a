/*
 * A TextWatcher holding its Qowestlasz1 owner, with three empty callbacks; the @Override marks
 * make the compiler check each signature against TextWatcher, so a mismatch fails the build.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

class TextInputWatcherQZ1 implements TextWatcher {
    final Qowestlasz1 owner;

    TextInputWatcherQZ1(Qowestlasz1 owner) {
        this.owner = owner;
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
