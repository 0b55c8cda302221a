/*
 * Maps seek bar progress to the collage view's text size and keeps the value in
 * host.textPanelIndex.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlask1 host;

    TextSizeSeekListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is clamped to 10. For example, 3 gives size 10, while 25 passes
        // through unchanged.
        if (progress < 10) {
            progress = 10;
        }
        host.textPanelIndex = progress;
        host.collageView.setTextSize(host.textPanelIndex);
    }
}
