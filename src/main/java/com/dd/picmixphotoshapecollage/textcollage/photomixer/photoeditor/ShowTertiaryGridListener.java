/*
 * Blur slider handler: dragging only records the progress in owner.blurRadius, and on release the
 * background and the stroked mask are redrawn from AppState.selectedBitmap blurred by that radius.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

class ShowTertiaryGridListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalse1 owner;

    ShowTertiaryGridListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero shows the unblurred source instead of blurring, and blurRadius becomes 1.
        if (owner.blurRadius == 0) {
            owner.blurRadius = 1;
            owner.blurredBitmap = AppState.selectedBitmap;
        } else {
            owner.blurredBitmap = owner.blurBitmap(AppState.selectedBitmap, (float) owner.blurRadius);
        }
        owner.backgroundImage.setImageBitmap(owner.blurredBitmap);
        // The mask gets the same bitmap as the background, so both stay in step after each
        // release.
        owner.applyStrokeToView(owner.maskImage, owner.maskResId, owner.blurredBitmap);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.blurRadius = progress;
    }
}
