package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class RotateImageClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    RotateImageClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.sixthStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.sixthStickers);
    }
}
