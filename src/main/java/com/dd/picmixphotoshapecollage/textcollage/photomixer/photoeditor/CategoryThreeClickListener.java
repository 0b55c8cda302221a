package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * All category listeners share host's single stickerAdapter. Each click replaces the whole
 * displayed set.
 */
class CategoryThreeClickListener implements View.OnClickListener
{
    // Parent activity reference
    private final Patrioalsa1 host;

    CategoryThreeClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Set the sticker adapter to display category three
        host.stickerAdapter.setItems(
                EditorConstants.thirdStickers);
    }
}
