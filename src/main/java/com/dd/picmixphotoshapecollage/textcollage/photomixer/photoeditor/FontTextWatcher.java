/*
 * Watches a text field of Patrioalsa1 and, with a long toast, wipes all of its text as soon as it
 * ends in two spaces.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class FontTextWatcher implements TextWatcher
{
    private final Patrioalsa1 host;
    private final EditText editText;

    FontTextWatcher(Patrioalsa1 host, EditText editText)
    {
        this.host = host;
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        String str = s.toString();
        // This needs more than two characters, so a field holding just two spaces passes, while "a
        // " (length 3) is cleared. Only the end of the text is checked, so double spaces elsewhere
        // stay.
        if (str.length() > 2 && str.substring(str.length() - 2).equals("  "))
        {
            Toast.makeText(host, "Only one space allow at time", Toast.LENGTH_LONG).show();
            // Clearing re-enters this watcher with empty text, which fails the length test, so it
            // does not loop.
            editText.setText("");
        }
    }

    public void afterTextChanged(Editable editable)
    {
    }
}
