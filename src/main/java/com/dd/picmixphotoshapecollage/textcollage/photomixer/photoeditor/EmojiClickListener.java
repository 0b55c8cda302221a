/*
 * Shows the emoji stickers: a click swaps the sticker adapter's items for
 * EditorConstants.firstStickers, the three emoji drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class EmojiClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    EmojiClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
