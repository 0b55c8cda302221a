package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback. OK sets the preview's text color, and cancel leaves it unchanged.
 */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasu1 activity;

    TextColorPickerListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.activity.textPreview.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
