/*
 * Fills a LinearLayout with one square thumbnail per collage frame and gives each thumbnail a
 * click listener that reports the chosen frame. populate stores the frame and thumbnail arrays in
 * static fields, and TextureClickListenerQR1 reads those fields at click time, so the thumbnails
 * on screen and those fields must stay in step.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class FrameGallery2 {
    public static int[] frameIds = null;
    public static ArrayList list = new ArrayList();
    public static int[] thumbnailIds = null;

    public static void populate(Context context, LinearLayout linearLayout, FrameSelectListener listener, int i) {
        // getDimension returns pixels as a float and the cast drops the fraction, so 80.6 gives an
        // 80 by 80 thumbnail.
        int dimension = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        frameIds = CollageLayouts.frames;
        thumbnailIds = TextureResources.smallFourShapes;
        // The loop runs over frameIds, so thumbnailIds needs at least as many entries, and
        // smallFourShapes holds 39.
        for (int i2 = 0; i2 < frameIds.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(thumbnailIds[i2]);
            // The view id holds the frame index. TextureClickListenerQR1 reads it back to find the
            // frame.
            imageView.setId(i2);
            imageView.setOnClickListener(new TextureClickListenerQR1(listener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
