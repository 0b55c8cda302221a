/*
 * Applies the colour chosen in an AmbilWarna picker dialog to the Patrioalsc1 text colour. Cancel
 * leaves the text colour as it was.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickListener implements OnAmbilWarnaListener{
    final Patrioalsc1 activity;
    TextColorPickListener(Patrioalsc1 activity){
        this.activity=activity;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity. textView.setTextColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
