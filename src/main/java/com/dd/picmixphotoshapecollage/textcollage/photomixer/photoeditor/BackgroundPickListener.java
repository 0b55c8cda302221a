/*
 * Receives the colour chosen in an AmbilWarna picker dialog, stores it as the Patrioalsc1
 * background colour and paints the text view with it. Cancelling leaves everything as it was.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundPickListener implements OnAmbilWarnaListener{

    final Patrioalsc1 activity;
    BackgroundPickListener(Patrioalsc1 activity){
        this.activity=activity;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // OpacitySeekListener3 reads this field later to reapply the same RGB with a new alpha.
        activity. backgroundColor = color;
        activity. textView.setBackgroundColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
