/*
 * Applies the background filter level chosen on a seek bar. Every progress change only stores the
 * level in owner.backgroundIndex. On release, the background or its filtered copy is wrapped in a
 * BitmapDrawable, run through owner.maskToBitmap and owner.blurShadow, and set on the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolasm1 owner;

    FilterSeekListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 shows the plain background; other levels apply the effect first
        if (owner.backgroundIndex == 0) {
            // After the plain background is shown, the level becomes 1, so a release with no
            // further drag applies effect level 1.
            owner.backgroundIndex = 1;
            owner.collageView.setImages(owner.blurShadow(owner.maskToBitmap(new BitmapDrawable(owner.getResources(), AppState.backgroundBitmap))));
            return;
        }
        AppState.effectBitmap = owner.applyEffect(AppState.backgroundBitmap, owner.backgroundIndex);
        owner.collageView.setImages(owner.blurShadow(owner.maskToBitmap(new BitmapDrawable(owner.getResources(), AppState.effectBitmap))));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        owner.backgroundIndex = i;
    }
}
