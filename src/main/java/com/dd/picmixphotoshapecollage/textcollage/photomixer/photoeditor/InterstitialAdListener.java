package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class InterstitialAdListener implements View.OnClickListener {
    final Patrioalse1 owner;

    InterstitialAdListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.thirdStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.thirdStickers);
    }
}
