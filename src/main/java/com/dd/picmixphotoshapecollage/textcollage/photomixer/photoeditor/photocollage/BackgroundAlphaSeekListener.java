package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolasm1 owner;

    BackgroundAlphaSeekListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only the alpha comes from the bar, e.g. progress 128 gives a half-transparent background in
     * owner.textBackgroundColor.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is used as the alpha of the chosen background color
        owner.fontPreview.setBackgroundColor(Color.argb(i, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }
}
