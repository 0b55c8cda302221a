package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Closes the text dialog and resets positionIndex to 0, the same reset the create button does.
 */
class CancelDialogListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    CancelDialogListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        this.activity.fontDialog.dismiss();
        this.activity.positionIndex = 0;
    }
}
