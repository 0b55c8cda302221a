package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class OptionAListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    OptionAListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    /**
     * Replaces the sticker adapter's items with EditorConstants.firstStickers. The other option
     * listeners pick sets 2 to 6.
     */
    public void onClick(View v) {
        this.editor.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
