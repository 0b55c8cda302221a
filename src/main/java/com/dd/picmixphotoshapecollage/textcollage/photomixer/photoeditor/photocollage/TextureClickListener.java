/*
 * Forwards a click on a texture grid cell to the FrameSelectListener, passing the value that
 * TextureGridBuilder stored at that cell's index.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class TextureClickListener implements View.OnClickListener {

    private final FrameSelectListener listener;
    private final ImageView           imageView;

    TextureClickListener(FrameSelectListener listener, ImageView imageView) {
        this.listener  = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id doubles as the array index, because buildGrid sets the id of cell i to i.
        // For example, the cell with id 3 sends textureValues[3].
        listener.onFrameSelected(TextureGridBuilder.textureValues[imageView.getId()]);
    }
}
