package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the given dialog. The activity reference is kept but not used here.
 */
class DismissDialogListener implements View.OnClickListener {
    final Qowestlasu1 activity;
    private final Dialog dialog;

    DismissDialogListener(Qowestlasu1 qowestlasu1, Dialog dialog) {
        this.activity = qowestlasu1;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
