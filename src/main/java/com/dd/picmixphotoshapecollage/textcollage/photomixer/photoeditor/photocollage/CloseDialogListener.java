/*
 * Click handler that only closes the dialog given at construction.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Dialog dialog;

    CloseDialogListener(Qopitolasm1 activity, Dialog dialog) {
        this.parent = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
