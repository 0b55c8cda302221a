/*
 * Watches an EditText and clears it completely, with a toast, whenever its text ends in two
 * spaces. afterTextChanged and beforeTextChanged do nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SingleSpaceWatcher2 implements TextWatcher {
   final Qopitolasb1 activity;
   private final EditText editText;
   SingleSpaceWatcher2(Qopitolasb1 activity, EditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   public void afterTextChanged(Editable editable) {
   }

   public void beforeTextChanged(CharSequence charSequence, int i, int i2,
                                 int i3) {
   }

   public void onTextChanged(CharSequence charSequence, int i, int i2,
                             int i3) {
      String str = charSequence.toString();
      // Only text longer than two characters is checked, so a field holding exactly two spaces is
      // left alone. For example, "ab" followed by two spaces is cleared. Clearing calls
      // onTextChanged again with empty text, which fails the length test, so the clearing does not
      // repeat.
      if (str.length() > 2 && str != null && str.length() >= 2) {
         str = str.substring(str.length() - 2);
         if (str.equalsIgnoreCase("  ")) {
            Toast.makeText(activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
            editText.setText("");
         }
      }
   }
}
