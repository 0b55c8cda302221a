package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

/** Dismisses the font dialog and resets {@link CollageActivity#dialogState}. */
class DismissDialogClickListener implements View.OnClickListener {

    final CollageActivity host;

    DismissDialogClickListener(CollageActivity host) {
        this.host = host;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        // The font dialog is closed before dialogState is set back to 0.
        host.fontDialog.dismiss();
        host.dialogState = 0;
    }
}
