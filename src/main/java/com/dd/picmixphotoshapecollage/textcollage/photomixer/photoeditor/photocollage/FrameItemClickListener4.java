/*
 * Opens the collage screen for the frame tapped in an adapter view. The tapped position becomes
 * the chosen frame.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener4 implements AdapterView.OnItemClickListener {
   final Qowestlasl1 activity;

   FrameItemClickListener4(Qowestlasl1 activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      // The position indexes FrameData.frameIds directly, so the adapter's items must follow the
      // same order as that array.
      int[] frameIds = FrameData.frameIds;
      Intent intent = new Intent();
      // The frame type and frame value travel as the "type" and "frame" extras.
      intent.putExtra("type", FrameData.frameType);
      intent.putExtra("frame", frameIds[position]);
      intent.setClass(this.activity, Qowestlask1.class);
      this.activity.startActivity(intent);
   }
}
