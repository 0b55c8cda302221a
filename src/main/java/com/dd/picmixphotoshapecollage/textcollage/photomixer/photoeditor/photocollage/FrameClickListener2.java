/*
 * Maps a tap on a frame thumbnail to a frame value and hands it to the FrameSelectListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class FrameClickListener2 implements View.OnClickListener {
   private final FrameSelectListener listener;
   private final ImageView imageView;

   FrameClickListener2(FrameSelectListener listener, ImageView imageView) {
      this.listener = listener;
      this.imageView = imageView;
   }

   @Override
   public void onClick(View view) {
      // The view id doubles as an array index: populateFrameGallery sets it to the thumbnail's
      // position. It must therefore stay within frameIds, which that method has to fill first.
      this.listener.onFrameSelected(FrameGallery3.frameIds[this.imageView.getId()]);
   }
}
