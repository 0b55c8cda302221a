/*
 * Click handler that closes its dialog, then starts Patrioalsh1 for a result.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class OpenPickerListener implements View.OnClickListener {


	final Qowestlasp1 activity;


	private final Dialog dialog;

	OpenPickerListener(Qowestlasp1 activity, final Dialog d) {
		this.activity = activity;
		dialog = d;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();

		final Intent it = new Intent(activity,
				Patrioalsh1.class);
		// The result returns to the activity's onActivityResult under request code 105, so that
		// method must check for the same number.
		activity.startActivityForResult(it, 105);
	}
}
