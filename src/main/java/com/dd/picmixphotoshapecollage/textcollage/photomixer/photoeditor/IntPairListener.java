package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class IntPairListener implements View.OnClickListener {
    final Patrioalse1 owner;

    IntPairListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.firstStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
