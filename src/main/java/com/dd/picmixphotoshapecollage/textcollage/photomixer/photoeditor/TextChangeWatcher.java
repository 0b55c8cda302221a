/*
 * Watches the Patrioalsc1 input box and clears it, with a toast, whenever the text ends in two
 * spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class TextChangeWatcher implements TextWatcher {

    private final EditText editText;
   final Patrioalsc1 activity;
    TextChangeWatcher(Patrioalsc1 activity, EditText editText){
this.activity=activity;
        this.editText=editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // The check needs more than two characters, so exactly two spaces alone pass, while "a  "
        // is cleared.
        if (str.length() > 2 && str != null && str.length() >= 2) {
            String tempStr = str.substring(str.length() - 2);
            if (tempStr.equalsIgnoreCase("  ")) {
                Toast.makeText(activity, "Only one space allow at time",
                        Toast.LENGTH_LONG).show();
                // This wipes the whole entry, not just the extra space. setText here fires this
                // watcher again with empty text, which fails the length check, so the clearing
                // does not loop.
                editText.setText("");
            }
        }
    }

    public void afterTextChanged(Editable editable) {

    }
}
