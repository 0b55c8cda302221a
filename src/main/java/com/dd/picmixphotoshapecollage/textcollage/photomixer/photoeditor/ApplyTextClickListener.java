/*
 * Text watcher for an EditText that blocks doubled spaces: after each change it checks the end of
 * the text and, if it ends in two spaces, shows a toast and empties the field.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class ApplyTextClickListener implements TextWatcher {
    final Patrioalse1 owner;
    private final EditText editText;

    ApplyTextClickListener(Patrioalse1 owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    // Clears the input when two spaces are typed in a row
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String str = charSequence.toString();

        // Text of two characters or fewer is left alone, which also ends the nested callback fired
        // by setText("") below; e.g. "a  " (length 3) is cleared, but a lone "  " is kept.
        if (str.length() <= 2 || str == null) {
            return;
        }
        if (str.length() >= 2 && str.substring(str.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(owner, "Only one space allow at time", Toast.LENGTH_LONG).show();
            editText.setText("");
        }
    }

    public void afterTextChanged(Editable editable) {
    }

}
