/*
 * Stores the color picked on OK in owner.textBackgroundColor and paints the preview with it.
 * BackgroundAlphaSeekListener later reuses that stored color's red, green and blue. Cancel changes
 * nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolasm1 owner;

    BackgroundColorPickerListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        owner.textBackgroundColor = i;
        owner.fontPreview.setBackgroundColor(i);
    }
}
