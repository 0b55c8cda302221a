package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

/**
 * 
 * @category Builds The Frames List View
 * 
 */
public class FrameGridBuilder {

    public static ArrayList paths = new ArrayList();

    /**
     * Static and shared with FrameClickListener3. It is replaced on every populateFrames call.
     */
    public static int[] frameIds = null;
    // The Frame Thumbnail Ids
    public static int[] thumbnailIds = null;

    /**
     * Fills ll with one square thumbnail per frame. Each ImageView's id is set to its index i, and
     * FrameClickListener3 reads that id back to find the frame.
     */
    public static void populateFrames(Context c,
                                      LinearLayout ll, FrameSelectListener callback, int position) {

        // The dimension is in pixels, and the cast truncates it.
        int size = (int) c.getResources().getDimension(R.dimen.textureSize);
        // Clear the old Views
        if (ll != null) {
            ll.removeAllViewsInLayout();
        }
        // Get Frames
        frameIds = FrameData.frameIds;
        // Indexed with the same i as frameIds, so it needs at least as many entries.
        thumbnailIds = TextureResources.smallTwoShapes;

        // For Each Frame
        //call Callback on clicking one of the frames
        for (int i = 0; i < frameIds.length; i++) {

            // The LayoutParams
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size,
                    size);
            // Margins are raw pixels, not dp.
            lp.setMargins(5, 5, 5, 5);
            // The New ImageView
            ImageView im = new ImageView(c);
            // Set The Layout Params
            im.setLayoutParams(lp);
            // The Frame Thumbnail Image
            im.setImageResource(thumbnailIds[i]);
            // The Frame ID
            im.setId(i);
            // Set The OnClickListener
            im.setOnClickListener(new FrameClickListener3(callback,
                    im));
            // Add The ImageView To The Layout
            ll.addView(im);
        }
    }

}
