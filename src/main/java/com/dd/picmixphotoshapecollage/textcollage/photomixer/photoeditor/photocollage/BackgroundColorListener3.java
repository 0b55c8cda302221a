/*
 * Color picker callback that stores the chosen color as the activity's textBackgroundColor and
 * shows it as the fontNameView background; cancel leaves both unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

class BackgroundColorListener3 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    BackgroundColorListener3(Qowestlask1 activity) {
        this.activity = activity;
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.fontNameView.setBackgroundColor(color);
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    final Qowestlask1 activity;
}
