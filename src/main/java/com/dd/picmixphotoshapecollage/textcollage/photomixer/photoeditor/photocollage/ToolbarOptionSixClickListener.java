package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionSixClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    ToolbarOptionSixClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends sixthStickers to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.setItems(EditorConstants.sixthStickers);
    }
}
