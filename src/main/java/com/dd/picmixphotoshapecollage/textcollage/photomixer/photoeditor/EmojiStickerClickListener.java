/*
 * Emoji category button: a click sets the owner's sticker adapter items to
 * EditorConstants.firstStickers, the three emoji sticker drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class EmojiStickerClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    EmojiStickerClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
