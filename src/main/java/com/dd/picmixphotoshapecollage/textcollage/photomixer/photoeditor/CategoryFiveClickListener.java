package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategoryFiveClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    CategoryFiveClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Set the sticker adapter to the fifth category
        host.stickerAdapter.setItems(
                EditorConstants.fifthStickers);
    }
}
