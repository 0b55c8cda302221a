/*
 * Applies an effect of strength seekValue to AppState.backgroundBitmap when the finger leaves the
 * bar, then shows the result in the photo view. Moving the bar only records the value.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalsc1 activity;

    SizeSeekListener(Patrioalsc1 activity) {

        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 shows the untouched AppState.backgroundBitmap and stores 1 instead of 0.
        if (activity.seekValue == 0) {
            activity.seekValue = 1;
            activity.currentBitmap = AppState.backgroundBitmap;
        } else {
            // Each run starts from the shared original, so effects do not stack when the bar is
            // moved again.
            activity.currentBitmap = activity.applyEffect(AppState.backgroundBitmap, activity.seekValue);
        }

        activity.photoImageView.setImageBitmap(activity.currentBitmap);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Records the value only. The bitmap is rebuilt once, in onStopTrackingTouch, not on every
        // step.
        activity.seekValue = progress;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


}
