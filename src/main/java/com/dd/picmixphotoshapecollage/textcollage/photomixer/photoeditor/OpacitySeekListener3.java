/*
 * While the seek bar moves, this sets the alpha of the text view's background and keeps the RGB of
 * activity.backgroundColor.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final Patrioalsc1 activity;
    OpacitySeekListener3(Patrioalsc1 activity){

        this.activity = activity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
         // Progress is used directly as the alpha: 0 is fully transparent and 255 is opaque. With
         // a red backgroundColor, progress 128 gives argb(128, 255, 0, 0).
         activity.textView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
