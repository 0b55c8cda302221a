package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Watches a text field and clears it completely when its text ends in two spaces.
 */
class SingleSpaceWatcher implements TextWatcher {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * EditText on which text watcher is applied
     */
    private final EditText textField;

    /**
     * Creates a watcher that clears the field when two spaces follow each other
     *
     * @param pe     parent instance reference
     * @param _field edittext reference for which watcher is applied
     */
    SingleSpaceWatcher(Qowestlasz1 pe, EditText _field) {
        this.editor = pe;
        this.textField = _field;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty block
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // Only text longer than two characters is checked. Two spaces alone are kept, while "ab  "
        // ends in two spaces and clears the field.
        if (str.length() > 2 && str != null && str.length() >= 2) {
            String lastTwochar = str.substring(str.length() - 2);
            if (lastTwochar.equalsIgnoreCase("  ")) {
                Toast.makeText(editor, "Only one space allow at time", Toast.LENGTH_LONG).show();
                // setText("") runs this watcher again with empty text, which fails the length
                // check and leaves the field as it is.
                textField.setText("");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterTextChanged(Editable s) {
        // empty block
    }

}
