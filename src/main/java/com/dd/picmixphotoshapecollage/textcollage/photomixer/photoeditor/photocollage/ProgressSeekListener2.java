/*
 * Turns seek bar progress into the activity's brush size and passes it on to the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {
   final Qopitolasb1 activity;

   ProgressSeekListener2(Qopitolasb1 activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Sets a floor of 10: progress 4 gives a brush of 10, and 25 stays 25. The upper limit comes
      // from the seek bar's max.
      if(progress < 10) {
         progress = 10;
      }

      this.activity.brushSize = progress;
      this.activity.collageView.setBrushSize(this.activity.brushSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
