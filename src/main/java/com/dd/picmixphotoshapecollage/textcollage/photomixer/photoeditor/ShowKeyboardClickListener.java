/*
 * Color picker callback for the preview text: OK applies the picked color directly with
 * setTextColor, and cancel leaves the current color in place.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShowKeyboardClickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Patrioalse1 owner;

    ShowKeyboardClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        owner.fontPreview.setTextColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
