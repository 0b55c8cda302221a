/*
 * Shows the comic stickers: a click swaps the sticker adapter's items for
 * EditorConstants.fifthStickers, the three comic drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ComicClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    ComicClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setItems(EditorConstants.fifthStickers);
    }
}
