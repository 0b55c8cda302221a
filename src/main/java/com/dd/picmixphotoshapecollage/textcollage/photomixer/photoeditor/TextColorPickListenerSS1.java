/*
 * Applies a colour chosen in the AmbilWarna dialog to the Pataqiodlss1 font preview's text; cancel
 * does nothing, so the previous colour stays.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListenerSS1 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pataqiodlss1 owner;

    TextColorPickListenerSS1(Pataqiodlss1 owner) {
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
