/*
 * Click handler that only dismisses the dialog it was built with. The stored activity reference is
 * not used by this listener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Dialog dialog;

    DismissDialogListener2(Qopitolasr1 activity2, Dialog dialog) {
        this.activity = activity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
