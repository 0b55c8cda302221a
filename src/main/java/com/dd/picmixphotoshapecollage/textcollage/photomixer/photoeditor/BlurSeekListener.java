/*
 * Blurs the selected photo to the level set on a seek bar. Moving the bar only records the level,
 * and the blur runs once, when the touch is released. The result replaces the shown photo and is
 * passed, with the current frame and mask, to redraw the framed view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pataqiodlss1 owner;

    BlurSeekListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero shows the unblurred photo instead of blurring, and blurLevel becomes 1.
        if (owner.blurLevel == 0) {
            owner.blurLevel = 1;
            owner.blurredBitmap = AppState.selectedBitmap;
        } else {
            owner.blurredBitmap = owner.blurBitmap(AppState.selectedBitmap, (float) owner.blurLevel);
        }
        owner.photoImageView.setImageBitmap(owner.blurredBitmap);
        owner.applyFrame(owner.frameImageView, owner.frameResId, ToolbarHelper.maskResource, owner.blurredBitmap);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only recorded here, so no image work happens while the thumb is dragged.
        owner.blurLevel = progress;
    }
}
