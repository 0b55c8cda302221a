/*
 * Fills a LinearLayout with one square thumbnail for each entry in FrameData.frames and attaches a
 * FrameClickListener4 to each thumbnail, which reports the chosen frame id to the caller's
 * FrameSelectListener. The static frameIds and frameImages are read by those click handlers, so
 * they always hold what the latest populateFrames call set.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class FrameListBuilder
{
    public static int[] frameImages;
    public static int[] frameIds;
    public static ArrayList frameList;

    static
    {
        frameList = new ArrayList();
        FrameListBuilder.frameIds = null;
        FrameListBuilder.frameImages = null;
    }

    public static void populateFrames(Context context, LinearLayout layout, FrameSelectListener listener, int size)
    {
        // Each thumbnail is textureSize pixels square, truncated to an int, with a 5-pixel margin
        // on every side.
        int textureSize = (int)context.getResources().getDimension(R.dimen.textureSize);
        if (layout != null)
        {
            layout.removeAllViewsInLayout();
        }
        FrameListBuilder.frameIds = FrameData.frames;
        // frameImages must be at least as long as frameIds, since index i of both is read
        // together.
        FrameListBuilder.frameImages = TextureResources.smallSevenShapes;
        for (int i = 0; i < FrameListBuilder.frameIds.length; ++i)
        {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(textureSize, textureSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(lp);
            imageView.setImageResource(FrameListBuilder.frameImages[i]);
            // The id equals the loop index, which lets FrameClickListener4 map a click back to
            // frameIds.
            imageView.setId(i);
            imageView.setOnClickListener(new FrameClickListener4(listener, imageView));
            layout.addView(imageView);
        }
    }
}
