package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionFiveClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    ToolbarOptionFiveClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends fifthStickers to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.setItems(EditorConstants.fifthStickers);
    }
}
