/*
 * Checks the text typed in the Patrioalsc1 input dialog. If the text is accepted, a progress
 * dialog that cannot be cancelled is shown and TextRenderTask starts to draw the text. Empty text
 * and text that ends in a space are refused with a toast, and the dialog stays open.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class OkClickListener3 implements View.OnClickListener {
 final Patrioalsc1 activity;
    private final EditText editText;

    OkClickListener3(Patrioalsc1 activity, EditText editText) {

        this.activity = activity;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {

        // The text is kept in the shared TextConstants.text, which TextRenderTask reads
        // later.
        TextConstants.text = editText.getText().toString();
        if (TextConstants.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextConstants.text.substring(TextConstants.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            activity.fontInputDialog.dismiss();
            // textPosition goes back to 0 so that TextRenderTask compares the text length against
            // a fresh count.
            activity.textPosition = 0;
            // trimToLastWord runs after the trailing-space check, so that check sees the raw input.
            TextConstants.text = activity.trimToLastWord(TextConstants.text);
            activity.savingDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.savingDialog.setTitle("Please Wait");
            activity.savingDialog.setMessage("Create fancy text...");
            activity.savingDialog.setIndeterminate(false);
            activity.savingDialog.setCancelable(false);
            // TextRenderTask.onPostExecute closes this dialog when rendering ends.
            activity.savingDialog.show();
            TextRenderTask textRenderTask=new TextRenderTask(activity);
            textRenderTask.execute();

        }


    }
}
