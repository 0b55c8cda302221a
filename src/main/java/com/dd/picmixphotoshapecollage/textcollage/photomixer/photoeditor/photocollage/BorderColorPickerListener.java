/*
 * Saves the color picked in a color-picker dialog to shared preferences and, outside text-color
 * mode, also paints it onto the collage. The activity's isTextColorMode flag picks the key:
 * "color_2" when true and "color_1" when false. Only the second path calls collageView.applyColor.
 * Cancelling leaves the stored values and the collage as they were.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BorderColorPickerListener implements OnAmbilWarnaListener {
    final Qowestlasae1 activity;
    private final SharedPreferences preferences;

    BorderColorPickerListener(Qowestlasae1 qowestlasae1, SharedPreferences sharedPreferences) {
        activity = qowestlasae1;
        preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog aVar) {
    }

    @Override
    public void onOk(AmbilWarnaDialog aVar, int i) {
        SharedPreferences.Editor edit;
        // The early return means a text color is only stored; the collage is not recolored here.
        if (activity.isTextColorMode) {
            edit = preferences.edit();
            edit.putInt("color_2", i);
            // commit writes the value before returning, so a read straight after this sees the new
            // color.
            edit.commit();
            return;
        }
        edit = preferences.edit();
        edit.putInt("color_1", i);
        edit.commit();
        // The collage gets the same int that was just stored under "color_1".
        activity.collageView.applyColor(i);
    }
}
