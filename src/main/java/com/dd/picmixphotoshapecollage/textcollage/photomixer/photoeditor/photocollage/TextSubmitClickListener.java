/*
 * Accepts the text typed in the font dialog and starts building the styled text. The input is
 * copied to the shared TextConstants.text and rejected with a toast if it is empty or ends in a
 * space. Otherwise it is trimmed by Qopitolash1.trimToLastWord, the dialog closes, charIndex
 * resets, and a non-cancelable progress dialog shows while ScaleImageTask runs.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextSubmitClickListener implements View.OnClickListener {
    final Qopitolash1 editor;
    private final EditText input;

    TextSubmitClickListener(Qopitolash1 editor, EditText input) {
        this.editor = editor;
        this.input = input;
    }
    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        // TextConstants.text is written before validation, so even rejected input replaces the
        // previous shared value.
        TextConstants.text = input.getText().toString();

        if (TextConstants.text.length() == 0) {
            Toast.makeText(editor, "Please enter text ", Toast.LENGTH_LONG).show();
        } else {
            // The empty check above ensures the length is at least 1, so substring(length - 1) is
            // the last character; for example, "ab " yields " ".
            String Last_word_of_string = TextConstants.text.substring(TextConstants.text.length() - 1).toString();
            if (Last_word_of_string.equalsIgnoreCase(" ")) {
                Toast.makeText(editor, "Last space not allow", Toast.LENGTH_LONG).show();
            } else {
                editor.fontDialog.dismiss();
                editor.charIndex = 0;

                TextConstants.text = Qopitolash1.trimToLastWord(TextConstants.text);

                // second argument is the dialog theme
                editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);

                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Create fancy text...");
                editor.progressDialog.setIndeterminate(false);
                // With setCancelable(false), the back key cannot dismiss the progress dialog, so
                // it stays until code closes it.
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                ScaleImageTask scaleImageTask = new ScaleImageTask(editor);
                scaleImageTask.execute(new Void[0]);
            }
        }
    }
}
