/*
 * Ties a seek bar to the background alpha of Pataqiodlst1's text view and recolours the view on
 * every progress change.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListenerST1 implements SeekBar.OnSeekBarChangeListener
{
    private final Pataqiodlst1 host;

    OpacitySeekBarListenerST1(Pataqiodlst1 host)
    {
        this.host = host;
    }

    /**
     * progress becomes the alpha of the chosen text background color.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Only red, green and blue are taken from textBackgroundColor, and its own alpha is
        // replaced. For example, progress 128 over 0xFFFF0000 gives 0x80FF0000. Color.argb expects
        // values from 0 to 255.
        host.textView.setBackgroundColor(Color.argb(progress, Color.red(host.textBackgroundColor),
                Color.green(host.textBackgroundColor), Color.blue(host.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
