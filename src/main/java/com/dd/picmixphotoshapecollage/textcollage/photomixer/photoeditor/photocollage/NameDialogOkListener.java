/*
 * Checks the letter-text dialog's input and then starts drawing it. The input is written to the
 * shared TextConstants.text before any check, so rejected input also replaces it. Accepted input
 * is cut by trimToLastWord and handed to LetterTextTaskQB1, which later dismisses the progress
 * dialog created here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

/**
 * The letter-text dialog's OK: empty input, or input ending in a space, shows a message and leaves
 * the dialog open; otherwise the letters are drawn behind a progress dialog.
 */
class NameDialogOkListener implements View.OnClickListener {
    private final EditText editText;
    final Qopitolasb1 activity;

    NameDialogOkListener(Qopitolasb1 qopitolasb1, EditText editText) {
        activity = qopitolasb1;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        TextConstants.text = editText.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.endsWith(" ")) {
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            activity.textDialog.dismiss();
            // charIndex restarts at 0 because LetterTextTaskQB1 adds the sticker only once
            // charIndex equals the text length.
            activity.charIndex = 0;
            TextConstants.text = Qopitolasb1.trimToLastWord(TextConstants.text);
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            // execute takes no arguments; the task reads the text length from TextConstants.text.
            new LetterTextTaskQB1(activity).execute(new Void[0]);
        }
    }
}
