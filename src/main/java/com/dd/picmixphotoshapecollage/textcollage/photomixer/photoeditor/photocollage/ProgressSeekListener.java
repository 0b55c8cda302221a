/*
 * Tracks the seek bar value in filterLevel while dragging. On release it redraws the collage
 * background from AppState.currentBitmap: filtered through applyFilter into previewBitmap for a
 * non-zero level, or unfiltered when the level is 0.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolasr1 activity;

    ProgressSeekListener(Qopitolasr1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // At level 0 the unfiltered bitmap is shown and filterLevel becomes 1. previewBitmap is
        // not updated in this branch.
        if (this.activity.filterLevel == 0) {
            this.activity.filterLevel = 1;
            this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskWithDrawable(new BitmapDrawable(this.activity.getResources(), AppState.currentBitmap))));
            return;
        }
        AppState.previewBitmap = this.activity.applyFilter(AppState.currentBitmap, this.activity.filterLevel);
        this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskWithDrawable(new BitmapDrawable(this.activity.getResources(), AppState.previewBitmap))));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.filterLevel = progress;
    }
}
