package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Switches the sticker adapter to the fifth category. The other option listeners pick the
 * remaining five.
 */
class OptionEClickListener implements View.OnClickListener {

    final CollageActivity host;

    OptionEClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectCategory(EditorConstants.fifthStickers);
    }
}
