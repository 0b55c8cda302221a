/*
 * Closes a dialog and then opens Patrioalsh1 from Qopitolasr1, so that the opened screen's answer
 * comes back to Qopitolasr1 as an activity result.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class DismissAndOpenListener implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Dialog dialog;

    DismissAndOpenListener(Qopitolasr1 qopitolasr1, Dialog dialog) {
        this.activity = qopitolasr1;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        // Request code 105 tags this launch, and the result reaches Qopitolasr1's onActivityResult
        // carrying 105, which sets it apart from its other launches.
        this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 105);
    }
}
