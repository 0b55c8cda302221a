package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

/** Updates the secondary text-view background alpha while the seek bar is dragged. */
class SecondaryTextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Qopitolasb1 host;

    SecondaryTextAlphaSeekListener(Qopitolasb1 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // As in the primary activity, progress becomes the alpha, expected to be 0 to 255. It is
        // combined with the RGB of host.textBackgroundColor, whose own alpha is ignored.
        host.fontNameView.setBackgroundColor(
                Color.argb(progress,
                        Color.red(host.textBackgroundColor),
                        Color.green(host.textBackgroundColor),
                        Color.blue(host.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
