package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Switches the sticker adapter to the first category. Options B to F pick the other five
 * categories.
 */
class OptionAClickListener implements View.OnClickListener {

    final CollageActivity host;

    OptionAClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectCategory(EditorConstants.firstStickers);
    }
}
