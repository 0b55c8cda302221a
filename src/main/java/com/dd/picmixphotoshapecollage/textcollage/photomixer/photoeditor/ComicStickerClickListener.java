/*
 * Comic category button: a click sets the owner's sticker adapter items to
 * EditorConstants.fifthStickers, the three comic sticker drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ComicStickerClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    ComicStickerClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setItems(EditorConstants.fifthStickers);
    }
}
