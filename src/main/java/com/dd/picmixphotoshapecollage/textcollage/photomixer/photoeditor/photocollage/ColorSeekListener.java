/*
 * Ties a seek bar to the text input's background transparency and reacts only to progress changes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The seek position sets the alpha of the text background. The RGB comes from textBackgroundColor.
 */
class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
   final Qowestlasp1 activity;

   ColorSeekListener(Qowestlasp1 activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // fromUser is ignored, so programmatic setProgress calls also recolor the input. Progress is
      // used directly as alpha, which Color.argb takes in 0..255. For example, 128 on a red base
      // gives half-transparent red.
      this.activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
