/*
 * Ties a seek bar to the background alpha of Pataqiodlss1's preview field, repainting the field on
 * every change.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pataqiodlss1 owner;

    OpacitySeekListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar's value replaces the alpha, so progress 0 makes the background fully
        // transparent. For example, 255 over 0x4000FF00 gives 0xFF00FF00.
        owner.fontPreview.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }
}
