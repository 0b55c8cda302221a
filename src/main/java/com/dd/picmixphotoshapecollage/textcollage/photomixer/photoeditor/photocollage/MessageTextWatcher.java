/*
 * A TextWatcher bound to a Qopitolasm1 whose three callbacks are empty, so edits to the text it
 * watches trigger no action here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

class MessageTextWatcher implements TextWatcher {
    final Qopitolasm1 owner;

    MessageTextWatcher(Qopitolasm1 energy_menu) {
        owner = energy_menu;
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
