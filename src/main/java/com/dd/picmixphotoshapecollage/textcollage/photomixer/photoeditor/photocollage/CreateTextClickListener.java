/*
 * Handles the create button of the text dialog. It checks the typed text, closes the dialog, shows
 * a blocking progress dialog and starts ScaleImageTask4 to build the text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class CreateTextClickListener implements View.OnClickListener {
    final Qowestlasu1 activity;
    private final EditText editText;

    CreateTextClickListener(Qowestlasu1 qowestlasu1, EditText editText) {
        this.activity = qowestlasu1;
        this.editText = editText;
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        // The text goes into the static TextConstants.text before any check, so rejected input
        // also stays there.
        TextConstants.text = this.editText.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(this.activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            // The dialog closes only after both checks pass, so the user can correct rejected text
            // in place.
            this.activity.fontDialog.dismiss();
            this.activity.positionIndex = 0;
            // The stored text is replaced by the result of trimToLastWord before the task runs.
            TextConstants.text = Qowestlasu1.trimToLastWord(TextConstants.text);
            // The dialog goes into the shared activity.progressDialog field, the same field
            // ApplyEffectTask uses.
            this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
            this.activity.progressDialog.setTitle("Please Wait");
            this.activity.progressDialog.setMessage("Create fancy text...");
            this.activity.progressDialog.setIndeterminate(false);
            this.activity.progressDialog.setCancelable(false);
            this.activity.progressDialog.show();
            new ScaleImageTask4(this.activity).execute(new Void[0]);
        }
    }
}
