/*
 * Validates the text typed into Patrioalsa1's input dialog and starts TextRenderTaskA1 when it
 * passes, showing a blocking progress dialog. Refused input only shows a toast, and the dialog
 * stays open.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class OkClickListener2 implements View.OnClickListener
{
    private final Patrioalsa1 host;
    private final EditText editText;

    OkClickListener2(Patrioalsa1 host, EditText editText)
    {
        this.host = host;
        this.editText = editText;
    }

    @Override
    public void onClick(View v)
    {
        // The shared TextConstants.text is overwritten before the checks, so it holds refused
        // input too.
        TextConstants.text = editText.getText().toString();
        if (TextConstants.text.length() == 0)
        {
            Toast.makeText(host, "Please enter text ", Toast.LENGTH_LONG).show();
        }
        else if (TextConstants.text.endsWith(" "))
        {
            Toast.makeText(host, "Last space not allow", Toast.LENGTH_LONG).show();
        }
        else
        {
            host.textInputDialog.dismiss();
            // textPosition is set back to 0 for each accepted text, before the render task starts.
            host.textPosition = 0;
            TextConstants.text = Patrioalsa1.trimToLastWord(TextConstants.text);
            host.progressDialog = new ProgressDialog(host, ProgressDialog.THEME_HOLO_DARK);
            host.progressDialog.setTitle("Please Wait");
            host.progressDialog.setMessage("Create fancy text...");
            // The dialog cannot be cancelled, so the user waits until it is dismissed elsewhere.
            // It is shown before the task is executed.
            host.progressDialog.setCancelable(false);
            host.progressDialog.show();
            new TextRenderTaskA1(host).execute();
        }
    }
}
