/*
 * Text watcher that clears the whole field, with a toast, when the text is longer than two
 * characters and ends in two spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SpaceLimitTextWatcher implements TextWatcher {
    SpaceLimitTextWatcher(Qowestlask1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public void afterTextChanged(Editable arg0) {
    }

    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        String text = arg0.toString();
        if (text.length() > 2) {
            // For example, "ab  " has length 4 and ends in two spaces, so it is cleared, while "
            // " alone has length 2 and fails the outer check. Clearing calls onTextChanged again
            // with an empty string, which the length check lets through.
            if (text != null && text.length() >= 2 && text.substring(text.length() - 2).equalsIgnoreCase("  ")) {
                Toast.makeText(activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
                editText.setText("");

            }
        }
    }

    final Qowestlask1 activity;
    private final EditText editText;
}
