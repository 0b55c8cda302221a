/*
 * Reports a tapped frame thumbnail to a FrameSelectListener by mapping the thumbnail's view id
 * back to a frame id.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class TextureClickListenerQR1 implements View.OnClickListener {

    private final FrameSelectListener listener;

    private final ImageView view;

    TextureClickListenerQR1(FrameSelectListener listener, ImageView imageView) {
        this.listener = listener;
        this.view = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Uses the stored ImageView's id, which FrameGallery2.populate sets to its index, and
        // reads frameIds at click time, so a later populate call changes which frame is reported.
        this.listener.onFrameSelected(FrameGallery2.frameIds[this.view.getId()]);
    }
}
