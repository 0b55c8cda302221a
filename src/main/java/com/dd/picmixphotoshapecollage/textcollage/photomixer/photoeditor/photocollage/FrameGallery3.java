/*
 * Fills a horizontal strip with one square thumbnail per frame. Frame values and thumbnail images
 * are copied into static arrays that click listeners later read. Each thumbnail's view id is its
 * index, which is how FrameClickListener2 finds the matching frame.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class FrameGallery3 {
   /**
    * Static and null until populateFrameGallery runs, and it is shared with every
    * FrameClickListener2.
    */
   public static int[] frameIds = null;
   public static int[] frameImages = null;
   public static ArrayList frames = new ArrayList();

   public static void populateFrameGallery(Context context, LinearLayout layout, FrameSelectListener listener, int index) {
      // The thumbnail side length is the textureSize dimension in pixels, with the fraction
      // dropped by the int cast.
      int size = (int)context.getResources().getDimension(R.dimen.textureSize);
      if(layout != null) {
         layout.removeAllViewsInLayout();
      }

      // Entries in the two arrays pair up by index. frameImages must hold at least as many entries
      // as frameIds, or the loop fails.
      frameIds = FrameData.frameIds;
      frameImages = TextureResources.smallNineShapes;

      // The index parameter is overwritten as the loop counter, so the value passed in has no
      // effect.
      for(index = 0; index < frameIds.length; ++index) {
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
         params.setMargins(5, 5, 5, 5);
         ImageView imageView = new ImageView(context);
         imageView.setLayoutParams(params);
         imageView.setImageResource(frameImages[index]);
         // The id is set to the array index so the click listener can look up frameIds[id].
         imageView.setId(index);
         imageView.setOnClickListener(new FrameClickListener2(listener, imageView));
         layout.addView(imageView);
      }

   }
}
