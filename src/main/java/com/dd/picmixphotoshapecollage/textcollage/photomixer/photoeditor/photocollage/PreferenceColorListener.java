/*
 * Stores a colour chosen in an AmbilWarna dialog in SharedPreferences and picks the key from the
 * activity's pickingTextColor flag.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PreferenceColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlasz1 activity;

    private final SharedPreferences preferences;

    PreferenceColorListener(Qowestlasz1 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When pickingTextColor is set, the colour is saved under color_2 and nothing on screen
        // changes. Otherwise it is saved under color_1 and also applied to the collage view.
        // commit writes synchronously on the calling thread.
        if (this.activity.pickingTextColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor2 = this.preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        this.activity.collageView.applyColor(color);
    }
}
