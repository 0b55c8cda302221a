/*
 * Validates the typed text and, if accepted, starts CreateTextTask behind a progress dialog.
 * TextConstants.text is a static field written before validation, so even rejected input replaces
 * the previous text there.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextSubmitListener implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final EditText input;

    TextSubmitListener(Qopitolasr1 activity2, EditText editText) {
        this.activity = activity2;
        this.input = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        TextConstants.text = this.input.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(this.activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            this.activity.fontDialog.dismiss();
            // Reset before the task starts. CreateTextTask adds the result only when textPos
            // equals the text length afterwards.
            this.activity.textPos = 0;
            // The text is passed through trimToLastWord after textPos is reset, so CreateTextTask
            // compares textPos against the trimmed length.
            TextConstants.text = Qopitolasr1.trimToLastWord(TextConstants.text);
            // The dialog goes into the shared progressDialog field, which CreateTextTask dismisses
            // when it finishes.
            this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
            this.activity.progressDialog.setTitle("Please Wait");
            this.activity.progressDialog.setMessage("Create fancy text...");
            this.activity.progressDialog.setIndeterminate(false);
            this.activity.progressDialog.setCancelable(false);
            this.activity.progressDialog.show();
            new CreateTextTask(this.activity).execute(new Void[0]);
        }
    }
}
