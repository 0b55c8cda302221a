package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Background picker callback. OK both stores the color in backgroundColor and paints the preview
 * with it.
 */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasu1 activity;

    BackgroundColorPickerListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        this.activity.backgroundColor = color;
        this.activity.textPreview.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
