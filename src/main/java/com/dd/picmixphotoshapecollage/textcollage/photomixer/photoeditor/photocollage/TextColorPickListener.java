/*
 * Applies the color chosen in the AmbilWarna picker as the preview text's color without storing it
 * anywhere else; cancel leaves the text color unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolash1 editor;

    TextColorPickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        this.editor.previewText.setTextColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }
}
