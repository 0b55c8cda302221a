package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

/** Applies the seek bar value, at least 10, as the collage font size. */
class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Qopitolasr1 host;

    FontSizeSeekListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so progress 4 gives 10 while 25 stays 25. The seek bar
        // can never set a smaller font.
        host.fontSize = Math.max(progress, 10);
        host.collageView.setFontSize(host.fontSize);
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
