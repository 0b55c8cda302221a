/*
 * Checks the text typed in the dialog and, when it is accepted, closes the dialog and starts
 * ScaleImageTask2 behind a progress dialog. Empty text, or text ending in a space, is rejected
 * with a toast. Accepted text is passed through Qopitolasm1.trimToLastWord first.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextSubmitClickListener2 implements View.OnClickListener {
    private final EditText editText;
    final Qopitolasm1 owner;

    TextSubmitClickListener2(Qopitolasm1 energy_menu, EditText editText) {
        owner = energy_menu;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        // The shared static TextConstants.text is written before the checks, so rejected input
        // still stays stored there.
        TextConstants.text = editText.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(owner, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(owner, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            owner.textDialog.dismiss();
            owner.charIndex = 0;
            TextConstants.text = Qopitolasm1.trimToLastWord(TextConstants.text);
            owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
            owner.progressDialog.setTitle("Please Wait");
            owner.progressDialog.setMessage("Create fancy text...");
            owner.progressDialog.setIndeterminate(false);
            owner.progressDialog.setCancelable(false);
            owner.progressDialog.show();
            new ScaleImageTask2(owner).execute(new Void[0]);
        }
    }
}
