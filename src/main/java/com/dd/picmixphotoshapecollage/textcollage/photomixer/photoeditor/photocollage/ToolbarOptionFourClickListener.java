package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionFourClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    ToolbarOptionFourClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends fourthStickers to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.setItems(EditorConstants.fourthStickers);
    }
}
