/*
 * Reads the input field of Pataqiodlst1 into the shared TextConstants.text and decides whether
 * ImageScaleTask may start. The input dialog is closed and the host's character index is reset
 * before the task is launched.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class OkClickListener implements View.OnClickListener
{
    private final Pataqiodlst1 host;
    private final EditText editText;

    OkClickListener(Pataqiodlst1 host, EditText editText)
    {
        this.host = host;
        this.editText = editText;
    }

    /**
     * Empty text and text ending in a space are refused with a toast; otherwise ImageScaleTask
     * builds the letter picture behind a progress dialog.
     */
    @Override
    public void onClick(View view)
    {
        // The text is stored before validation, so refused text also stays in TextConstants.text.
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
            // The index is reset for each accepted text, before the task is launched.
            host.charIndex = 0;
            TextConstants.text = Pataqiodlst1.trimToLastWord(TextConstants.text);
            host.saveProgress = new ProgressDialog(host, ProgressDialog.THEME_HOLO_DARK);
            host.saveProgress.setTitle("Please Wait");
            host.saveProgress.setMessage("Create fancy text...");
            host.saveProgress.setIndeterminate(false);
            // The dialog cannot be cancelled, so it stays up until something else dismisses it. It
            // is shown before execute, so it is on screen when the task starts.
            host.saveProgress.setCancelable(false);
            host.saveProgress.show();
            new ImageScaleTask(host).execute();
        }
    }
}
