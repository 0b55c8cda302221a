/*
 * Click handler that only dismisses the dialog it was built with; onClick does not use the stored
 * activity reference.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    DialogCloseClickListener(Qowestlask1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View arg0) {
        dialog.dismiss();
    }

    final Qowestlask1 activity;
    private final Dialog dialog;
}
