/*
 * Click handler that closes the dialog given at construction, with the same steps as
 * CloseDialogListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Dialog dialog;

    DismissDialogListener(Qopitolasm1 activity, Dialog dialog) {
        this.parent = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
