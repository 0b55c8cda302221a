/*
 * Applies the colour chosen in an AmbilWarna colour picker dialog as the text view's text colour.
 * Cancelling leaves the colour unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

class TextColorPickListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qowestlask1 host;

    TextColorPickListener2(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        host.fontNameView.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
