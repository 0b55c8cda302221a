/*
 * Fills a LinearLayout with one square frame thumbnail per entry of FrameConfig.frameValues. It
 * copies that array and TextureResources.smallThreeShapes into static fields, which
 * FrameClickListener reads later when a thumbnail is tapped.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class FrameGallery {
    public static ArrayList frames = new ArrayList<>();
    public static int[] frameValues = null;
    public static int[] frameDrawables = null;

    public static void populate(Context context, LinearLayout gallery,
            FrameSelectListener listener, int listType) {
        // getDimension returns pixels as a float, which the int cast truncates; for example, 80.6
        // becomes 80.
        final int frameSize = (int) context.getResources().getDimension(
                R.dimen.textureSize);
        if (gallery != null) {
            // Clearing first keeps repeated calls from stacking duplicate thumbnails.
            gallery.removeAllViewsInLayout();
        }
        frameValues = FrameConfig.frameValues;
        // smallThreeShapes must have at least as many entries as frameValues, since both are
        // indexed by i.
        frameDrawables = TextureResources.smallThreeShapes;
        for (int i = 0; i < frameValues.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    frameSize, frameSize);
            // These margins are raw pixels, not density-scaled.
            layoutParams.setMargins(5, 5, 5, 5);
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(frameDrawables[i]);
            // The id equals the array index, so a tap on the third thumbnail (id 2) selects
            // frameValues[2].
            imageView.setId(i);
            imageView.setOnClickListener(new FrameClickListener(listener,
                    imageView));
            gallery.addView(imageView);
        }
    }
}
