/*
 * Closes the dialog and opens Patrioalsh1 for a result with request code 105, so the result
 * returns to the parent activity's onActivityResult under that code.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class OpenActivityListener implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Dialog dialog;

    OpenActivityListener(Qopitolasm1 activity, Dialog dialog) {
        this.parent = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.parent.startActivityForResult(new Intent(this.parent, Patrioalsh1.class), 105);
    }
}
