/*
 * On a tap, sets EditorConstants.thirdStickers as the items of Patrioalsp1's sticker adapter. The
 * adapter itself is not replaced.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class LoveStickerClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    LoveStickerClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setItems(EditorConstants.thirdStickers);
    }
}
