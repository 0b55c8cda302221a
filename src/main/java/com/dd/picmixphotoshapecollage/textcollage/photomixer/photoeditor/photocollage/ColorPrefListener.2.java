package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked color to preferences under color_1 or color_2, depending on editingSecondColor.
 */
class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasu1 activity;
    private final SharedPreferences shared;

    ColorPrefListener(Qowestlasu1 qowestlasu1, SharedPreferences sharedPreferences) {
        this.activity = qowestlasu1;
        this.shared = sharedPreferences;
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        SharedPreferences.Editor edit;
        // color_2 is only saved. Only color_1 is also applied to the text view right away.
        // commit() writes synchronously.
        if (this.activity.editingSecondColor) {
            edit = this.shared.edit();
            edit.putInt("color_2", color);
            edit.commit();
            return;
        }
        edit = this.shared.edit();
        edit.putInt("color_1", color);
        edit.commit();
        this.activity.fancyTextView.setFontColor(color);
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
