package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * On OK the color is kept in editor.textBackgroundColor and painted as the preview text's background; cancel
 * changes nothing.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolash1 editor;

    BackgroundColorPickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        this.editor.textBackgroundColor = i;
        this.editor.previewText.setBackgroundColor(this.editor.textBackgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
