/*
 * Align-button handler. It marks the align button as the active tab, then moves the text field's
 * gravity to the next of three states and shows the matching icon on the button.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class CycleGravityListener implements View.OnClickListener {

	final Qowestlasu1 activity;

	CycleGravityListener(Qowestlasu1 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Only alignButton gets the colorfont background; the other five buttons are reset to the
		// plain drawable.
		activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.backgroundButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.alignButton.setBackgroundResource(R.color.colorfont);
		activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		// alignMode cycles 1 → 2 → 3 → 1, giving left, then right, then center gravity. Any other
		// value leaves the gravity, the icon and alignMode unchanged.
		if (activity.alignMode == 1) {
			activity.alignMode = 2;
			activity.textInput.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.eiditoreoption3);
		} else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.textInput.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.eiditoreoption4);
		} else if (activity.alignMode == 3) {
			activity.alignMode = 1;
			activity.textInput.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.eiditoreoption2);
		}
	}

}
