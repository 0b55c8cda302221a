/*
 * Slider handler that sets the preview background's alpha to the progress value while keeping the
 * RGB of owner.textBackgroundColor.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class OptionAClickListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalse1 owner;

    OptionAClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The stored color's own alpha is dropped; e.g. progress 128 on red 0xFFFF0000 gives
        // 0x80FF0000.
        owner.fontPreview.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }
}
