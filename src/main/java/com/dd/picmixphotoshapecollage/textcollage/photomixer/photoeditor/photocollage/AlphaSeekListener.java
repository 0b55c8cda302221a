/*
 * Seek bar listener that repaints the owner's fontPreview background on every progress change. The
 * start and stop callbacks do nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class AlphaSeekListener implements OnSeekBarChangeListener
{
    final Qowestlasz1 owner;

    AlphaSeekListener(Qowestlasz1 owner2)
    {
        this.owner = owner2;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byteProgress)
    {
        // Only the RGB channels of textBackgroundColor are kept and its own alpha is replaced by
        // progress, so progress 128 over opaque blue gives argb(128, 0, 0, 255).
        this.owner.fontPreview.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textBackgroundColor), Color.green(this.owner.textBackgroundColor), Color.blue(this.owner.textBackgroundColor)));
    }
}
