package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

class ShowTertiaryGridListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalse1 owner;

    ShowTertiaryGridListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero shows the unblurred source instead of blurring, and blurAmount becomes 1.
        if (owner.blurAmount == 0) {
            owner.blurAmount = 1;
            owner.scaledBitmap = AppState.sourceBitmap;
        } else {
            owner.scaledBitmap = owner.blurBitmap(AppState.sourceBitmap, (float) owner.blurAmount);
        }
        owner.backgroundImage.setImageBitmap(owner.scaledBitmap);
        owner.applyStrokeToView(owner.cropMask, owner.overlayResId, owner.scaledBitmap);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only stores the value; the costly blur runs once on release, not on every step.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.blurAmount = progress;
    }
}
