/*
 * Lets the user pick a picture from the gallery screen. It closes the dialog and starts
 * Patrioalsh1, whose result the activity receives under request code 105.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class GalleryPickClickListener implements OnClickListener {
    final Qowestlasae1 activity;
    private final Dialog dialog;

    GalleryPickClickListener(Qowestlasae1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, Patrioalsh1.class), 105);
    }
}
