package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

/**
 * Controls the collage texture blur: each drag stores the level, and each release redraws the
 * texture at that level.
 */
class ImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlasu1 activity;

    ImageSeekBarListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // At level 0 the unblurred textureBitmap is shown, and effectBitmap is left as it was.
        // effectLevel becomes 1, so a release without moving the bar applies a level-1 blur.
        if (this.activity.effectLevel == 0) {
            this.activity.effectLevel = 1;
            this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskDrawable(new BitmapDrawable(this.activity.getResources(), AppState.textureBitmap))));
            return;
        }
        // The blurred result is kept in AppState.effectBitmap, while textureBitmap stays the
        // unblurred source, so each new level blurs the original texture and not an earlier
        // result.
        AppState.effectBitmap = this.activity.blurBitmap(AppState.textureBitmap, this.activity.effectLevel);
        this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskDrawable(new BitmapDrawable(this.activity.getResources(), AppState.effectBitmap))));
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.effectLevel = progress;
    }
}
