package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ToolbarOptionThreeClickListener implements View.OnClickListener {
    final TextEditorActivity host;

    ToolbarOptionThreeClickListener(TextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Sends OPTION_THREE to the sticker grid adapter; the clicked view is ignored.
        host.stickerGridAdapter.onOptionSelected(EditorConstants.thirdStickers);
    }
}
