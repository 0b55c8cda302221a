package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasae1 editor;

    TextColorListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the text colour changes. editor.textBackgroundColor is left alone, and cancelling changes
        // nothing.
        this.editor.textInput.setTextColor(color);
    }
}
