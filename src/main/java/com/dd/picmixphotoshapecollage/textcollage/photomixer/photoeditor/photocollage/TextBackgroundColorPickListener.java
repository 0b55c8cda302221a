package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Text-view background colour picker callback for the primary collage activity. */
class TextBackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Qopitolasr1 host;

    TextBackgroundColorPickListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Dialog dismissed without selection — no-op.
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored so the alpha seek listener can reuse its RGB. It is applied here
        // with its own alpha until the seek bar moves.
        host.backgroundColor = color;
        host.fontView.setBackgroundColor(color);
    }
}
