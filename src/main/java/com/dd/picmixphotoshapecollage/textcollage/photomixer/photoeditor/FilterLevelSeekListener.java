package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.widget.SeekBar;

/**
 * onProgressChanged only records the level. Blurring runs once, when the thumb is released.
 */
class FilterLevelSeekListener implements SeekBar.OnSeekBarChangeListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    FilterLevelSeekListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Determine whether to use original or blurred bitmap
        if (host.blurLevel == 0)
        {
            // Level 0 shows the source unblurred and raises blurLevel to 1.
            host.blurLevel = 1;
            host.blurredBitmap = AppState.photoBitmap;
        }
        else
        {
            // Create a blurred version of the bitmap with the selected intensity
            host.blurredBitmap = host.createBlurredBitmap(
                    AppState.photoBitmap, (float) host.blurLevel);
        }

        // Apply the blurred image to all photo views
        host.photoView1.setImageBitmap(host.blurredBitmap);
        // All five photo views and the mask share the same bitmap instance.
        host.photoView2.setImageBitmap(host.blurredBitmap);
        host.photoView3.setImageBitmap(host.blurredBitmap);
        host.photoView4.setImageBitmap(host.blurredBitmap);
        host.photoView5.setImageBitmap(host.blurredBitmap);

        // Apply the result to the mask view
        host.applyStyleToView(
                host.maskView, host.transparentImageRes,
                host.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // No action needed when tracking starts
    }

    /**
     * fromUser is ignored, so changes made in code also set the level.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Update blur level in real time based on user input
        host.blurLevel = progress;
    }
}
