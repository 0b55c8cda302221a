/*
 * Removes the dialog's item from the collage, redraws the view so the item disappears at once, and
 * closes the dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListenerQP1 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	private final Object item;

	private final Dialog dialog;

	DeleteItemClickListenerQP1(final Qowestlasp1 owner, final Object item, final Dialog dialog)
	{
		this.owner = owner;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v)
	{
		this.owner.collageView.removeItem(this.item);
		this.owner.collageView.invalidate();
		// The dialog closes only after removal, so if removeItem throws, it stays open.
		this.dialog.dismiss();
	}
}
