package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategoryTwoClickListener implements View.OnClickListener
{
    // Parent activity reference
    private final Patrioalsa1 host;

    CategoryTwoClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Switch sticker grid to stickers from category two
        host.stickerAdapter.setItems(
                EditorConstants.secondStickers);
    }
}
