package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

/** Dismisses the font dialog and resets {@link Qopitolasr1#textPos}. */
class DismissDialogClickListener implements View.OnClickListener {

    final Qopitolasr1 host;

    DismissDialogClickListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        // The font dialog is closed before textPos is set back to 0.
        host.fontDialog.dismiss();
        host.textPos = 0;
    }
}
