package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

/**
 * Turns the size bar's progress into the width of the collage borders.
 */
class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlasu1 activity;

    SizeSeekListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The font size never goes below 10.
        if (progress < 10) {
            progress = 10;
        }
        // This runs for programmatic changes too, since fromUser is not checked. For example,
        // progress 4 is stored and applied as 10.
        this.activity.fontSize = progress;
        this.activity.collageView.setSize(this.activity.fontSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
