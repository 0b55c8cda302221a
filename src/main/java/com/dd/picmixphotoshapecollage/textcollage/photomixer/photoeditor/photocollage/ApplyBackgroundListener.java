/*
 * Click handler that turns the given layout into a bitmap and stores it in shared AppState. It
 * resets the blur level to zero, then masks and shadows the snapshot and sets it on the collage
 * view before closing the crop dialog.
 */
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
		AppState.layoutBitmap = Qowestlasu1.viewToBitmap(layout);
		// If the snapshot returns null, the collage keeps its image and the crop dialog stays
		// open.
		if (AppState.layoutBitmap != null) {
			// The same bitmap object becomes both the layout and the texture bitmap, the blur's base.
			AppState.textureBitmap = AppState.layoutBitmap;
			activity.effectLevel = 0;
			// The seek bar is moved back with effectLevel so the slider matches a blur that now
			// starts from the fresh snapshot.
			activity.blurSeek.setProgress(0);
			activity.collageView
					.setImages(activity.addShadow(activity
							.maskDrawable(new BitmapDrawable(
									activity.getResources(),
									AppState.layoutBitmap))));
			activity.cropDialog.dismiss();
		}

	}
}
