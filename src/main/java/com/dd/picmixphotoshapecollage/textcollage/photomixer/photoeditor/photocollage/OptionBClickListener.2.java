package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Switches the sticker adapter to the second category. The other option listeners pick the
 * remaining five.
 */
class OptionBClickListener implements View.OnClickListener {

    final CollageActivity host;

    OptionBClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.selectCategory(EditorConstants.secondStickers);
    }
}
