package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class OptionFListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    OptionFListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    /**
     * Replaces the sticker adapter's items with EditorConstants.sixthStickers, dropping whichever
     * set was shown before.
     */
    public void onClick(View v) {
        this.editor.stickerAdapter.setItems(EditorConstants.sixthStickers);
    }
}
