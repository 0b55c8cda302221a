/*
 * Click handler in a Qopitolasb1 dialog that opens Patrioalsh1 and waits for its result.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

/**
 * Closes the dialog first, then starts Patrioalsh1. Its result returns with request code 105.
 */
class OpenGalleryClickListener implements View.OnClickListener {
    final Qopitolasb1 activity;
    private final Dialog dialog;

    OpenGalleryClickListener(Qopitolasb1 qopitolasb1, Dialog dialog) {
        this.activity = qopitolasb1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is already closed when the user returns from Patrioalsh1.
        this.dialog.dismiss();
        // The result comes back through Qopitolasb1's onActivityResult, where request code 105
        // tells this request apart from others.
        this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 105);
    }
}
