package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final Patrioalsf1 owner;
    private final Dialog dialog;

    CancelDeleteListener(Patrioalsf1 owner, Dialog dialog) {
        this.owner = owner;

        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        // Only closes the dialog; the file stays and the activity remains open.
        dialog.dismiss();
    }
}
