/*
 * Validates the typed text and, if accepted, closes the font dialog, shows a progress dialog and
 * starts ScaleImageTask3 to build the text image.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextEntryConfirmListener implements View.OnClickListener
{
	final Qowestlasp1 owner;

	private final EditText input;

	TextEntryConfirmListener(final Qowestlasp1 owner, final EditText input)
	{
		this.owner = owner;
		this.input = input;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(final View v)
	{
		// The static text is overwritten before validation, so rejected input stays in
		// TextConstants.text.
		TextConstants.text = this.input.getText().toString();
		if (TextConstants.text.length() == 0)
		{
			Toast.makeText(this.owner, "Please enter text ", Toast.LENGTH_LONG).show();
		}
		else
		{
			final String last = TextConstants.text.substring(TextConstants.text.length() - 1);

			// Text ending in a space is refused: "hi " is rejected, while "hi" goes on.
			if (last.toString().equalsIgnoreCase(" "))
			{
				final Context context = this.owner;
				final String text = "Last space not allow";
				// Duration 1 equals Toast.LENGTH_LONG.
				final int duration = 1;

				final Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			}
			else
			{
				this.owner.fontDialog.dismiss();
				// textIndex is reset here as in the dismiss path, before the trimmed text is
				// built.
				this.owner.textIndex = 0;
				TextConstants.text = Qowestlasp1.trimToLastWord(TextConstants.text);
				// The dialog is kept on the owner, where later steps can reach and close it.
				this.owner.progressDialog = new ProgressDialog(this.owner, ProgressDialog.THEME_HOLO_DARK);
				this.owner.progressDialog.setTitle("Please Wait");
				this.owner.progressDialog.setMessage("Create fancy text...");
				this.owner.progressDialog.setIndeterminate(false);
				this.owner.progressDialog.setCancelable(false);
				this.owner.progressDialog.show();
				new ScaleImageTask3(this.owner).execute(new Void[0]);
			}
		}
	}
}
