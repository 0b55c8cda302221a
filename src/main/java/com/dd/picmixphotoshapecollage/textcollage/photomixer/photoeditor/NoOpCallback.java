package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class NoOpCallback implements View.OnClickListener {
    final Patrioalse1 owner;

    NoOpCallback(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.fourthStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}
