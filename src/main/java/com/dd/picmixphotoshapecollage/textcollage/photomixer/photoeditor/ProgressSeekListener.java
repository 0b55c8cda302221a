/*
 * Lets the owning Patrioalsp1 blur its background with a seek bar: moving the thumb only records
 * the value, and the release applies it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalsp1 owner;

    ProgressSeekListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    /**
     * The blur runs once, when the thumb is released. 0 shows the background unblurred and
     * stores 1.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (owner.alphaProgress == 0) {
            owner.alphaProgress = 1;
            owner.photoBitmap = AppState.backgroundBitmap;
        } else {
            // The blur always starts from AppState.backgroundBitmap, so repeated releases don't
            // blur an already blurred result.
            owner.photoBitmap = owner.blurBitmap(AppState.backgroundBitmap, owner.alphaProgress);
        }
        // The image view gets the new bitmap on every release, blurred or not.
        owner.photoImageView.setImageBitmap(owner.photoBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.alphaProgress = progress;
    }
}
