/*
 * Validates the text typed into the given field and stores it in the shared TextConstants.text. It
 * then closes the text dialog and starts AdjustBitmapTask behind a modal progress dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextSubmitClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * EditText for text fancification input
     */
    private final EditText textField;

    /**
     * Creates a listener that submits the user entered text
     *
     * @param pe     parent instance reference
     * @param _field edittext reference holding the entered text
     */
    TextSubmitClick(Qowestlasz1 pe, EditText _field) {
        this.editor = pe;
        this.textField = _field;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        // TextConstants.text is written before validation, so even rejected input replaces the
        // shared value.
        TextConstants.text = textField.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(editor, "Please enter text ", Toast.LENGTH_LONG).show();
        } else {
            // Any non-empty text ending in a space is refused; for example "hello " is rejected
            // while "hello" passes.
            String lastChar = TextConstants.text.substring(TextConstants.text.length() - 1).toString();
            if (lastChar.equalsIgnoreCase(" ")) {
                Toast.makeText(editor, "Last space not allow", Toast.LENGTH_LONG).show();
            } else {
                editor.textDialog.dismiss();
                // charIndex is reset to 0 here, just as DismissDialogClick resets it when the
                // dialog is closed.
                editor.charIndex = 0;

                // Once both checks pass, the stored text is replaced by the result of
                // trimToLastWord.
                TextConstants.text = Qowestlasz1.trimToLastWord(TextConstants.text);
                // show loading dialog
                editor.saveDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
                editor.saveDialog.setTitle("Please Wait");
                editor.saveDialog.setMessage("Create fancy text...");
                editor.saveDialog.setIndeterminate(false);
                // The user cannot cancel the progress dialog, so it stays on screen until code
                // dismisses it.
                editor.saveDialog.setCancelable(false);
                editor.saveDialog.show();
                // start fancification
                new AdjustBitmapTask(editor).execute();
            }
        }
    }
}
