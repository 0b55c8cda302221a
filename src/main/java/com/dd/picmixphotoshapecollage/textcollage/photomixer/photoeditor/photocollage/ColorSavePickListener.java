/*
 * Saves a color chosen in the AmbilWarna picker to shared preferences under one of two keys,
 * picked by editor.useSecondColor; cancel does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavePickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolash1 editor;
    private final SharedPreferences preferences;

    ColorSavePickListener(Qopitolash1 editor, SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is set, the color is written to "color_2" only and collageView is
        // not repainted.
        if (editor.useSecondColor) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before onOk returns.
            edit.commit();

        } else {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("color_1", color);
            edit.commit();

            // the first color is also applied to the view
            editor.collageView.setColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
