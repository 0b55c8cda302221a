package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

class BackgroundColorListener3 implements yuku.ambilwarna.i {

    BackgroundColorListener3(Qowestlask1 activity) {
        this.activity = activity;
    }

    /**
     * Keeps the picked color for later text rendering and previews it on the font name view.
     */
    public void a(yuku.ambilwarna.a dialog, int color) {
        activity.textColor = color;
        activity.fontNameView.setBackgroundColor(color);
    }

    public void a(yuku.ambilwarna.a dialog) {
    }

    final Qowestlask1 activity;
}
