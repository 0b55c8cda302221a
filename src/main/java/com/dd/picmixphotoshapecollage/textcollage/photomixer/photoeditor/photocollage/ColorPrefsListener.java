/*
 * Color picker callback whose OK result goes to one of two preference keys, chosen by the
 * activity's pickingTextColor flag. Only the frame color branch also applies the color to the
 * collage view at once.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

class ColorPrefsListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorPrefsListener(Qowestlask1 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        if (activity.pickingTextColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously and returns only after the value is stored.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.collageView.setFrameColor(color);
        }
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    final Qowestlask1 activity;
    private final SharedPreferences preferences;
}
