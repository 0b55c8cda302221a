/*
 * Confirm handler for the text input dialog: validates the typed text, stores it in
 * TextConstants.text, then starts OptionDClickListener to build the fancy text sticker behind a
 * progress dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class CycleAlignmentClickListener implements View.OnClickListener {
    final Patrioalse1 owner;
    private final EditText editText;

    CycleAlignmentClickListener(Patrioalse1 owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {

        // TextConstants.text is written before validation, so rejected input still stays in this static
        // field.
        TextConstants.text = editText.getText().toString();
        // Empty text and text ending in a space are rejected with a toast, and the dialog stays
        // open; "ab " fails the second check, "a b" passes.
        if (TextConstants.text.length() == 0) {
            Toast.makeText(owner, "Please enter text ", Toast.LENGTH_LONG).show();

        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(owner, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            owner.textInputDialog.dismiss();
            // OptionDClickListener only adds the sticker when owner.letterIndex equals the text
            // length, so the count starts again at 0 here.
            owner.letterIndex = 0;
            TextConstants.text = Patrioalse1.trimToLastWord(TextConstants.text);

            // The dialog is stored on the owner before the task starts because onPostExecute
            // dismisses owner.saveProgressDialog; setCancelable(false) keeps it up until then.
            owner.saveProgressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
            owner.saveProgressDialog.setTitle("Please Wait");
            owner.saveProgressDialog.setMessage("Create fancy text...");
            owner.saveProgressDialog.setIndeterminate(false);
            owner.saveProgressDialog.setCancelable(false);
            owner.saveProgressDialog.show();
            new OptionDClickListener(owner).execute(new Void[0]);
        }
    }
}
