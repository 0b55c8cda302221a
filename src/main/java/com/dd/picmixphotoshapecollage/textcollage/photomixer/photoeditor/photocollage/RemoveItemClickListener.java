/*
 * On tap, removes the item from collageView, asks it to redraw, then closes the dialog; removal
 * comes first so the redraw no longer includes the item.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener
{
	final Qopitolasb1 activity;
	private final Object item;
	private final Dialog dialog;

	RemoveItemClickListener(Qopitolasb1 main, Object item, Dialog dialog)
	{
		this.activity = main;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		activity.collageView.removeItem(item);
		activity.collageView.invalidate();
		dialog.dismiss();
	}

}
