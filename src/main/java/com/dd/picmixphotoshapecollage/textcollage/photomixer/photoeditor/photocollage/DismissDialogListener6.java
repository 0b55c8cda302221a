/*
 * Click handler that dismisses the dialog it was built with; the stored Qowestlasp1 reference is
 * never read here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener6 implements View.OnClickListener {

	final Qowestlasp1 activity;


	private final Dialog dialog;

	DismissDialogListener6(Qowestlasp1 activity, final Dialog d) {
		this.activity = activity;
		dialog = d;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}

}
