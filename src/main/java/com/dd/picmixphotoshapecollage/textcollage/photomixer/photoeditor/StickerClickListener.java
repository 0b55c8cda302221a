/*
 * Holds the drawable id of one grid cell and, when that cell is tapped, hands the id to the
 * adapter's listener through onStickerSelected.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter owner;
    private final int sticker;

    StickerClickListener(StickerAdapter owner, int sticker) {
        this.owner = owner;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onStickerSelected(sticker);
    }
}
