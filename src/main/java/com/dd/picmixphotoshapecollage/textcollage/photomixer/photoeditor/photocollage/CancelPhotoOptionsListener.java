/*
 * Closes the dialog it was built with when its view is clicked, and changes nothing else on the
 * activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CancelPhotoOptionsListener implements OnClickListener {
    final Qowestlasae1 activity;
    private final Dialog dialog;

    CancelPhotoOptionsListener(Qowestlasae1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
