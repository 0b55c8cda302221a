package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Applies EditorConstants.secondStickers to stickerAdapter, which must already exist when this is
 * clicked.
 */
class PresetTwoClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    PresetTwoClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.stickerAdapter.setItems(EditorConstants.secondStickers);
    }
}
