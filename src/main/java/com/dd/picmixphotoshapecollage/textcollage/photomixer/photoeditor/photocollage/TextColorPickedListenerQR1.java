package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Text-foreground colour picker callback for the primary collage activity. */
class TextColorPickedListenerQR1 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Qopitolasr1 host;

    TextColorPickedListenerQR1(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Dialog dismissed without selection — no-op.
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the text colour changes. backgroundColor is left as it is, so the alpha seek bar
        // result does not change.
        host.fontView.setTextColor(color);
    }
}
