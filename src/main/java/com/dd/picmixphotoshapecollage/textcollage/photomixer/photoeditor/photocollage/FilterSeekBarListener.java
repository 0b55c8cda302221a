/*
 * Seek bar listener that copies the progress into the activity's fontIndex while the user drags.
 * On release it redraws the collage background at that effect level.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    FilterSeekBarListener(Qowestlask1 activity) {
        this.activity = activity;
    }
   
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 shows the unmodified selected bitmap and moves fontIndex to 1. Any other
        // value runs applyEffect on the selected bitmap and keeps the result as the displayed
        // bitmap.
        if (activity.fontIndex == 0) {
            activity.fontIndex = 1;
            activity.collageView.setImages(activity.createBlurredShadow(activity.maskBitmapWithDrawable(new BitmapDrawable(activity.getResources(), AppState.selectedBitmap))));
        }
        else {
            AppState.displayBitmap = activity.applyEffect(AppState.selectedBitmap, activity.fontIndex);
            activity.collageView.setImages(activity.createBlurredShadow(activity.maskBitmapWithDrawable(new BitmapDrawable(activity.getResources(), AppState.displayBitmap))));
        }
    }

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
	    activity.fontIndex = progress;
	}

	final Qowestlask1 activity;
}
