package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Switches the sticker adapter to the fourth category. The other option listeners pick the
 * remaining five.
 */
class OptionDClickListener implements View.OnClickListener {

    final CollageActivity host;

    OptionDClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectCategory(EditorConstants.fourthStickers);
    }
}
