package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The text box on the editor's main screen: nothing is done while typing.
 */
class NameTextWatcherQB1 implements TextWatcher {
    final Qopitolasb1 activity;

    NameTextWatcherQB1(Qopitolasb1 qopitolasb1) {
        activity = qopitolasb1;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
