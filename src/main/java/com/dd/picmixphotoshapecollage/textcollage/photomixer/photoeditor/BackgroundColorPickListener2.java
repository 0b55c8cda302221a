/*
 * Receives the colour picker's result for the text background: OK keeps the colour on the owner
 * and paints the font name view with it at once, and cancel changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Patrioalsp1 owner;

    BackgroundColorPickListener2(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the opacity bar can give it a new alpha.
        owner.backgroundColor = color;
        owner.fontNameView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
