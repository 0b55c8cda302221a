/*
 * Click handler that only dismisses the dialog it was built with. The stored Qowestlasu1 reference
 * is kept but onClick never reads it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogListener7 implements OnClickListener
{
    final Qowestlasu1 activity;
    private final Dialog dialog;

    DismissDialogListener7(Qowestlasu1 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();
    }
}
