package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Resets textIndex to 0 on close, the same as the confirm path does.
 */
class DismissDialogClickListener4 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	DismissDialogClickListener4(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(final View v)
	{
		this.owner.fontDialog.dismiss();
		this.owner.textIndex = 0;
	}
}
