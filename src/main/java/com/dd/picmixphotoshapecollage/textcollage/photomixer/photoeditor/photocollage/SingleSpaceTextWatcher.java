/*
 * On each change to the watched EditText, this watcher checks whether the text ends in two spaces.
 * If it does, it shows a long toast and empties the field. The before and after hooks do nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/** Clears the text when it ends with two consecutive spaces. */
class SingleSpaceTextWatcher implements TextWatcher {

    final Qopitolasr1 host;

    private final EditText editText;

    SingleSpaceTextWatcher(Qopitolasr1 host, EditText editText) {
        this.host     = host;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Intentionally empty.
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Intentionally empty.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // This returns early unless the text is longer than two characters and its last two
        // characters are spaces. For example, "a  " (three characters) is cleared, but "  " alone
        // (two characters) is kept.
        if (text.length() <= 2
                || text == null
                || text.length() < 2
                || !text.substring(text.length() - 2).equalsIgnoreCase("  ")) {
            return;
        }
        Toast.makeText(host, "Only one space allow at time", Toast.LENGTH_LONG).show();
        // setText fires this watcher again with empty text, which returns at the length check.
        editText.setText("");
    }
}
