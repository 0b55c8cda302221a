/*
 * Applies the colour confirmed in the picker dialog as the font name view's text colour; nothing
 * is stored on the owner, and cancelling leaves the text unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Patrioalsp1 owner;

    ColorPickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.fontNameView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
