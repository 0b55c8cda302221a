package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ItemSelectionListener implements View.OnClickListener {
    final Patrioalse1 owner;

    ItemSelectionListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the sticker adapter's items with EditorConstants.secondStickers on every click.
        owner.stickerAdapter.setItems(EditorConstants.secondStickers);
    }
}
