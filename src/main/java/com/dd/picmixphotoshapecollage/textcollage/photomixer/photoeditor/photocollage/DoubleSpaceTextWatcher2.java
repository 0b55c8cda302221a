/*
 * Watches a text field and, when its text ends in two spaces, shows a toast and clears the whole
 * field.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class DoubleSpaceTextWatcher2 implements TextWatcher
{
	final Qowestlasp1 owner;

	private final EditText input;

	DoubleSpaceTextWatcher2(final Qowestlasp1 owner, final EditText input)
	{
		this.owner = owner;
		this.input = input;
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
	{
		final String repstring = s.toString();
		// Text of two characters or fewer is never checked, so a field of just two spaces is kept,
		// while "ab  " (length 4) ends in two spaces and is cleared.
		if (repstring.length() > 2)
		{
			if (repstring != null && repstring.length() >= 2)
			{
				final String sub = repstring.substring(repstring.length() - 2);
				if (sub.equalsIgnoreCase("  "))
				{
					Toast.makeText(this.owner, "Only one space allow at time", Toast.LENGTH_LONG).show();
					// Clearing fires onTextChanged again with empty text, which fails the length
					// test, so it does not repeat.
					this.input.setText("");
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
	{
	}

	@Override
	public void afterTextChanged(final Editable s)
	{
	}
}
