package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Switches the sticker adapter to the third category. The other option listeners pick the
 * remaining five.
 */
class OptionCClickListener implements View.OnClickListener {

    final CollageActivity host;

    OptionCClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectCategory(EditorConstants.thirdStickers);
    }
}
