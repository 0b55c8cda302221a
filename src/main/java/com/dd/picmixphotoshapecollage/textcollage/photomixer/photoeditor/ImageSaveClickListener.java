package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ImageSaveClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    ImageSaveClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.fifthStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.fifthStickers);
    }
}
