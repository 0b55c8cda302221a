package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ApplyBackgroundListener implements View.OnClickListener {
	final Qowestlasu1 activity;

	private final RelativeLayout layout;

    ApplyBackgroundListener(Qowestlasu1 activity, RelativeLayout b) {
		this.activity = activity;
		layout = b;
	}

	@Override
	public void onClick(View v) {
		// saveAndApply
		AppState.layoutBitmap = Qowestlasu1.captureLayout(layout);
		// If capture returns null, nothing changes and the dialog stays open.
		if (AppState.layoutBitmap != null) {
			// The same bitmap object becomes both the layout and the background bitmap.
			AppState.backgroundBitmap = AppState.layoutBitmap;
			// Adjustment resets to zero because new images replace the current ones.
			activity.adjustProgress = 0;
			activity.adjustSeekBar.setProgress(0);
			activity.stickerView
					.setImages(activity.prepareImages(activity
							.drawableToBitmap(new BitmapDrawable(
									activity.getResources(),
									AppState.layoutBitmap))));
			activity.backgroundDialog.dismiss();
		}

	}
}
