package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategoryOneClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    CategoryOneClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Update sticker list to show first category
        host.stickerAdapter.setItems(
                EditorConstants.firstStickers);
    }
}
