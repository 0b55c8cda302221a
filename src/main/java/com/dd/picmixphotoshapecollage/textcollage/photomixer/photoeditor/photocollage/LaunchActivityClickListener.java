package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class LaunchActivityClickListener implements View.OnClickListener {
    final Qowestlasz1 activity;

    private final Dialog dialog;

    LaunchActivityClickListener(Qowestlasz1 activity,
                                Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog is closed first. The result comes back to the activity with request code 105.
     */
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 105);
    }
}
