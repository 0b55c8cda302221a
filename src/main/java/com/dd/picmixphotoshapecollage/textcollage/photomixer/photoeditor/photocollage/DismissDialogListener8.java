/*
 * Click handler that just closes the dialog passed to its constructor. The stored activity is
 * never read when the click is handled.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener8 implements View.OnClickListener {
    final Qowestlasz1 activity;

    private final Dialog dialog;

    DismissDialogListener8(Qowestlasz1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
