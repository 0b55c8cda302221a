package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

/**
 * The background blur bar: the level is stored while dragging and applied on release.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    private final Pataqiodlst1 host;

    SizeSeekBarListener(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Level 0 shows the background unblurred and raises blurProgress to 1.
        if (host.blurProgress == 0)
        {
            host.blurProgress = 1;
            host.backgroundBitmap = AppState.backgroundImage;
        }
        else
        {
            host.backgroundBitmap = host.blurBitmap(AppState.backgroundImage, (float) host.blurProgress);
        }
        host.photoView.setImageBitmap(host.backgroundBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        host.blurProgress = progress;
    }
}
