package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class OptionDListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    OptionDListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    /**
     * Replaces the sticker adapter's items with EditorConstants.fourthStickers, dropping whichever
     * set was shown before.
     */
    public void onClick(View v) {
        this.editor.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}
