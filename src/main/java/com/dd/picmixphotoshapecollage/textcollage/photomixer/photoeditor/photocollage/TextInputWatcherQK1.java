/*
 * A TextWatcher built for a Qowestlask1 screen whose three callbacks have empty bodies, so adding
 * it to a text field reacts to no edit and changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

class TextInputWatcherQK1 implements TextWatcher {
    final Qowestlask1 activity;

    TextInputWatcherQK1(Qowestlask1 activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
