/*
 * Watches an EditText and clears it, with a toast, whenever its text ends in two spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class DoubleSpaceTextWatcher implements TextWatcher {
    final Qopitolash1 editor;
    private final EditText input;

    DoubleSpaceTextWatcher(Qopitolash1 editor, EditText input) {
        this.editor = editor;
        this.input = input;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String d = s.toString();
        // Only text of three or more characters is checked, so a field holding exactly two spaces
        // is not cleared; once the first condition holds, the rest hold too.
        if (d.length() > 2 && d != null && d.length() >= 2) {
            String last = d.substring(d.length() - 2);
            if (last.equalsIgnoreCase("  ")) {
                Toast.makeText(editor, "Only one space allow at time", Toast.LENGTH_LONG).show();
                // The whole field is cleared, not just the extra space. setText fires this watcher
                // again with empty text, which fails the length check.
                input.setText("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
