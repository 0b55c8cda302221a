/*
 * Click handler for one thumbnail built by FrameListBuilder that reports the matching frame id to
 * a FrameSelectListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class FrameClickListener4 implements OnClickListener
{
    private final ImageView imageView;
    private final FrameSelectListener listener;

    FrameClickListener4(FrameSelectListener listener, ImageView imageView)
    {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v)
    {
        // The view id is used as the index into frameIds, because populateFrames sets each
        // ImageView's id to its loop index, so id 2 selects frameIds[2].
        this.listener.onFrameSelected(FrameListBuilder.frameIds[this.imageView.getId()]);
    }
}
