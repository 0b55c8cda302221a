package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Applies EditorConstants.firstStickers to stickerAdapter; the other preset listeners differ only in
 * the preset passed.
 */
class PresetOneClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    PresetOneClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
