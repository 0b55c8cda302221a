/*
 * Calls the owner's hideInputMethod whenever the watched view loses focus; gaining focus does
 * nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener
{
	final Qowestlasp1 owner;

	FocusLostListener5(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onFocusChange(final View v, final boolean hasFocus)
	{
		if (!hasFocus)
		{
			this.owner.hideInputMethod();
		}
	}
}
