package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategorySixClickListener implements View.OnClickListener
{
    // Parent activity instance
    private final Patrioalsa1 host;

    CategorySixClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Update the sticker adapter to show stickers from the sixth category
        host.stickerAdapter.setItems(
                EditorConstants.sixthStickers);
    }
}
