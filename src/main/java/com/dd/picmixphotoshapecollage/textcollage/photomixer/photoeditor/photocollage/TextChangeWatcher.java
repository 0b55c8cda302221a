/*
 * Implements TextWatcher with all three callbacks empty, so edits to the watched field trigger
 * nothing here, and the activity reference is stored but never read.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeWatcher implements TextWatcher {
    final Qopitolasr1 activity;

    TextChangeWatcher(Qopitolasr1 activity2) {
        this.activity = activity2;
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
