/*
 * Persists a color picked in an AmbilWarna dialog. The primary-color branch also pushes it
 * straight to the collage view's border, while the secondary branch returns right after storing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked color under "color_1" or "color_2", depending on useSecondaryColor.
 */
class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolasr1 activity;
    private final SharedPreferences preferences;

    ColorSaveListener(Qopitolasr1 activity2, SharedPreferences sharedPreferences) {
        this.activity = activity2;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // commit() writes the preference synchronously before the method goes on.
        if (this.activity.useSecondaryColor) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.activity.collageView.setBorderColor(color);
    }

    /**
     * Cancelling leaves both stored colors and the border unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
