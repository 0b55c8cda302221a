/*
 * Watches typing in an EditText and empties the whole field when the text ends in two spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SpaceLimitWatcher implements TextWatcher {
    final Qowestlasae1 editor;

    private final EditText editText;

    SpaceLimitWatcher(Qowestlasae1 qowestlasae, EditText text) {
        this.editor = qowestlasae;
        this.editText = text;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textValue = s.toString();
        // The check applies only to text longer than two characters, so a field holding exactly
        // two spaces is kept. "ab  " is four characters and ends in two spaces, so the whole field
        // is cleared, not just the extra space.
        if (textValue.length() > 2 && textValue != null && textValue.length() >= 2 && textValue.substring(textValue.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(this.editor, "Only one space allow at time", Toast.LENGTH_LONG).show();
            // setText("") fires onTextChanged again with empty text, which fails the length test,
            // so the clearing does not repeat.
            this.editText.setText("");
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
