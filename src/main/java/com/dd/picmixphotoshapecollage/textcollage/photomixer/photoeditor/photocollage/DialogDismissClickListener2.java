/*
 * Closes the dialog it was built with and does nothing else on a tap; the owner is kept only as a
 * field.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener2 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	private final Dialog dialog;

	DialogDismissClickListener2(final Qowestlasp1 owner, final Dialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v)
	{
		this.dialog.dismiss();
	}
}
