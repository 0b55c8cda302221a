/*
 * Removes the given collage item on click, redraws the collage view so it disappears at once, then
 * closes the dialog that offered the action.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemListener implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Object item;
    private final Dialog dialog;

    RemoveItemListener(Qopitolasr1 activity2, Object obj, Dialog dialog) {
        this.activity = activity2;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
