package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Applies EditorConstants.fifthStickers to stickerAdapter, which must already exist when this is
 * clicked.
 */
class PresetFiveClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    PresetFiveClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.stickerAdapter.setItems(EditorConstants.fifthStickers);
    }
}
