/*
 * Watches an EditText and empties it, with a toast, whenever its text ends in two spaces, so no
 * double space stays in the field.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class DoubleSpaceWatcher implements TextWatcher {
    private final EditText editText;
    final Qopitolasm1 owner;

    DoubleSpaceWatcher(Qopitolasm1 energy_menu, EditText editText) {
        owner = energy_menu;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence typedText, int i, int i2, int i3) {
        // Clears the field when the text ends with two spaces
        String typedText2 = typedText.toString();
        // Only text longer than two characters is checked; for example, "ab  " (four characters)
        // is cleared whole. The setText call runs this method again with empty text, which fails
        // the length test, so it does not loop.
        if (typedText2.length() > 2 && typedText2 != null && typedText2.length() >= 2 && typedText2.substring(typedText2.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(owner, "Only one space allow at time", Toast.LENGTH_LONG).show();
            editText.setText("");
        }
    }
}
