/*
 * Color picker callback for the text background: OK stores the color in owner.textBackgroundColor,
 * whose RGB the alpha slider reuses, and paints the preview with it; cancel changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontSizeSeekListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Patrioalse1 owner;

    FontSizeSeekListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        owner.textBackgroundColor = i;
        owner.fontPreview.setBackgroundColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
