/*
 * A TextWatcher bound to a Qowestlasp1 whose three callbacks are empty, so edits to the text it
 * watches trigger no action here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher
{
	final Qowestlasp1 owner;

	NameTextWatcher(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
	{
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
	{
	}

	@Override
	public void afterTextChanged(final Editable s)
	{
	}
}
