package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionOneClickListener implements View.OnClickListener {
    final TextEditorActivity host;

    ToolbarOptionOneClickListener(TextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends OPTION_ONE to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.onOptionSelected(EditorConstants.firstStickers);
    }
}
