package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionOneClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    ToolbarOptionOneClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends firstStickers to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.setItems(EditorConstants.firstStickers);
    }
}
