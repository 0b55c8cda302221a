package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
	final Qowestlasu1 activity;

	OpacityChangeListener(Qowestlasu1 activity) {
		this.activity = activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// progress is used directly as alpha, so the bar needs a 0–255 range; 128 gives roughly
		// half opacity. The RGB values come from textBackgroundColor.
		activity.textInput.setBackgroundColor(Color.argb(progress,
				Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor),
				Color.blue(activity.textBackgroundColor)));

	}

}
