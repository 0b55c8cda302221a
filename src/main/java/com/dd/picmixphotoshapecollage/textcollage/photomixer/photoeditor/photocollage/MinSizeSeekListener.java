/*
 * Passes the seek bar progress, raised to at least 10, to owner.collageView.applySize while
 * dragging.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class MinSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolasm1 owner;

    MinSizeSeekListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Values below 10 are clamped to 10
        int i2 = 10;
        Qopitolasm1 energy_menu = owner;
        if (i >= 10) {
            i2 = i;
        }
        // Progress 4 gives 10 and progress 25 gives 25. The value is stored in owner.pendingIndex
        // before applySize reads it back.
        energy_menu.pendingIndex = i2;
        owner.collageView.applySize(owner.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
