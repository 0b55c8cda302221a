/*
 * Sets the preview text color to the color picked on OK; cancel changes nothing. Unlike the
 * background picker, this listener does not store the color on owner.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Qopitolasm1 owner;

    TextColorPickerListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        owner.fontPreview.setTextColor(i);
    }
}
