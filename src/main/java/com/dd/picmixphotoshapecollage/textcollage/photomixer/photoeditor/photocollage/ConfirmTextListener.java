/*
 * Checks the text typed into the dialog's EditText and, if it passes, starts building the fancy
 * text. The input is copied into the static TextConstants.text before any check, so that field
 * holds even text that is then rejected. On success the dialog closes, charIndex goes back to 0,
 * the text is trimmed, a progress dialog is stored in savingDialog and a TextLayoutTask is
 * started.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class ConfirmTextListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    private final EditText editText;

    ConfirmTextListener(Qowestlasae1 qowestlasae, EditText text) {
        this.editor = qowestlasae;
        this.editText = text;
    }

    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        TextConstants.text = this.editText.getText().toString();
        // Text that is empty or ends in a space gets a toast, and the dialog stays open for
        // editing.
        if (TextConstants.text.length() == 0) {
            Toast.makeText(this.editor, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.editor, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            this.editor.fontNameDialog.dismiss();
            this.editor.charIndex = 0;
            TextConstants.text = Qowestlasae1.trimToLastWord(TextConstants.text);
            // setCancelable(false) keeps the user from closing this dialog, so it stays up until
            // code elsewhere dismisses it through savingDialog.
            this.editor.savingDialog = new ProgressDialog(this.editor, ProgressDialog.THEME_HOLO_DARK);
            this.editor.savingDialog.setTitle("Please Wait");
            this.editor.savingDialog.setMessage("Create fancy text...");
            this.editor.savingDialog.setIndeterminate(false);
            this.editor.savingDialog.setCancelable(false);
            this.editor.savingDialog.show();
            // The task starts only after TextConstants.text already holds the trimmed value and
            // charIndex is 0.
            new TextLayoutTask(this.editor).execute(new Void[0]);
        }
    }
}
