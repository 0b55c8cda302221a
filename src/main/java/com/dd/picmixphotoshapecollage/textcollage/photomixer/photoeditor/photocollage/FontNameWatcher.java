/*
 * Watches the text field of the text dialog and clears it whenever the typed text ends in two
 * spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class FontNameWatcher implements TextWatcher {
    final Qowestlasu1 activity;
    private final EditText editText;

    FontNameWatcher(Qowestlasu1 qowestlasu1, EditText editText) {
        this.activity = qowestlasu1;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String etstring = text.toString();
        // The text must be longer than 2 characters, so a text of exactly two spaces is not
        // caught, while "ab  " (length 4) triggers the toast.
        if (etstring.length() > 2 && etstring != null && etstring.length() >= 2 && etstring.substring(etstring.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(this.activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
            // This clears the whole field, not just the extra space. setText fires onTextChanged
            // again with empty text, which the length test skips.
            this.editText.setText("");
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
