/*
 * Click handler that closes its dialog and starts Patrioalsh1 for a result with request code 105
 * and no extras.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class OpenGalleryListener implements OnClickListener
{
    final Qowestlasu1 activity;
    private final Dialog dialog;

    OpenGalleryListener(Qowestlasu1 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is dismissed before the launch, so it is not still showing when the result
        // comes back.
        this.dialog.dismiss();
        Intent i = new Intent(this.activity, Patrioalsh1.class);
        this.activity.startActivityForResult(i, 105);
    }
}
