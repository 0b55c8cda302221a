/*
 * Only closes the dialog given at construction when the view is tapped; no other state changes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final Qopitolasb1 activity;
	private final Dialog dialog;

	DismissClickListener(Qopitolasb1 main, Dialog dialog)
	{
		this.activity = main;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
