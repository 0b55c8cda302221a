package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasae1 editor;

    BackgroundColorListener2(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored in editor.textBackgroundColor so that BackgroundAlphaListener can later reapply this RGB
        // with a new alpha.
        this.editor.textBackgroundColor = color;
        this.editor.textInput.setBackgroundColor(color);
    }
}
