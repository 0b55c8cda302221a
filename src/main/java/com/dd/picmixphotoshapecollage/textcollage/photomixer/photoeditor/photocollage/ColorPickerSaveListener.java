/*
 * Stores the colour picked in the colour dialog in shared preferences, under a key chosen by the
 * activity's isDirctSticker flag. With the flag set, only "color_2" is written. Otherwise
 * "color_1" is written and the colour is also applied to the collage view. Cancel changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolasm1 parent;
    private final SharedPreferences preferences;

    ColorPickerSaveListener(Qopitolasm1 activity, SharedPreferences preferences) {
        this.parent = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.parent.isDirctSticker) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.parent.collageView.applyColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
