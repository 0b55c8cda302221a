/*
 * Forwards a strip tile's tap to the editor's FrameSelectListener with the tile's id, choosing the
 * texture or the frame callback by the flag fixed when the listener is built.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class StripTileClickListener implements View.OnClickListener {
    private final FrameSelectListener listener;
    private final int id;
    private final boolean texture;

    StripTileClickListener(FrameSelectListener listener, int id, boolean texture) {
        this.listener = listener;
        this.id = id;
        this.texture = texture;
    }

    @Override
    public void onClick(View v) {
        if (texture) {
            listener.onTextureSelected(id);
        } else {
            listener.onFrameSelected(id);
        }
    }
}
