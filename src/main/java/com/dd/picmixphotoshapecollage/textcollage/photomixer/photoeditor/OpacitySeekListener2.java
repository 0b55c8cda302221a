package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener2 implements SeekBar.OnSeekBarChangeListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    OpacitySeekListener2(Patrioalsa1 host)
    {
        this.host = host;
    }

    /**
     * progress becomes the alpha channel. Only the RGB parts of textBackgroundColor are used. For example,
     * progress 128 with 0xFFFF0000 gives 0x80FF0000.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        host.fontPreview.setBackgroundColor(
                Color.argb(progress, Color.red(host.textBackgroundColor),
                        Color.green(host.textBackgroundColor),
                        Color.blue(host.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // No implementation needed
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // No implementation needed
    }
}
