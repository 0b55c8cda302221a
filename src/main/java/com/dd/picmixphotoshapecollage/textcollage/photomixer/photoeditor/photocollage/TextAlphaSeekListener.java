/*
 * The seek progress becomes the alpha of fontView's background, and the colour comes from the RGB
 * of host.backgroundColor, which TextBackgroundColorPickListener sets.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

/** Updates the text-view background alpha while the user drags the seek bar. */
class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Qopitolasr1 host;

    TextAlphaSeekListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The picked colour's own alpha is discarded. For example, a backgroundColor of 0xFFFF0000
        // with progress 128 gives 0x80FF0000, a half-transparent red.
        host.fontView.setBackgroundColor(
                Color.argb(progress,
                        Color.red(host.backgroundColor),
                        Color.green(host.backgroundColor),
                        Color.blue(host.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Intentionally empty.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Intentionally empty.
    }
}
