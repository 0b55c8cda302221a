/*
 * Sets the text view's background to the host's textBackgroundColor, using the seek bar progress
 * as alpha and keeping that colour's red, green and blue.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Qowestlask1 host;

    BackgroundAlphaSeekListener2(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
        // Color.argb takes alpha from 0 to 255, so the bar's range decides how transparent the
        // background can get. Any alpha in textBackgroundColor itself is dropped.
        host.fontNameView.setBackgroundColor(Color.argb(opacity, Color.red(host.textBackgroundColor), Color.green(host.textBackgroundColor), Color.blue(host.textBackgroundColor)));
    }
}
