/*
 * Click handler that closes the dialog it was built with and does nothing else.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Dialog dialog;

    DismissDialogListener3(Qopitolasr1 qopitolasr1, Dialog dialog) {
        this.activity = qopitolasr1;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the dialog is affected; no activity is started and no state in Qopitolasr1 changes.
        this.dialog.dismiss();
    }
}
