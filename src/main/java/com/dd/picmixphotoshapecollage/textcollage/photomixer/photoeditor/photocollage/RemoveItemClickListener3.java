/*
 * Click handler that removes the given item from the collage view, redraws the view and then
 * closes the dialog that offered the action.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener3 implements View.OnClickListener {
    RemoveItemClickListener3(Qowestlask1 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View arg0) {
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dialog.dismiss();
    }

    private final Object item;
    final Qowestlask1 activity;
    private final Dialog dialog;
}
