package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategoryFourClickListener implements View.OnClickListener
{
    // Container activity instance
    private final Patrioalsa1 host;

    CategoryFourClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Update the sticker adapter to display category four stickers
        host.stickerAdapter.setItems(
                EditorConstants.fourthStickers);
    }
}
