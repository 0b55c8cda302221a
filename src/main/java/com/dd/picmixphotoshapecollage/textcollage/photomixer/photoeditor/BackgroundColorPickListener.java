package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pataqiodlss1 owner;

    BackgroundColorPickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Stored so OpacitySeekListener can reapply this colour's RGB with a new alpha.
        owner.textBackgroundColor = i;
        owner.fontPreview.setBackgroundColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
