/*
 * On click, removes one given item from the collage view, redraws the view and closes the dialog
 * that holds the button.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DeleteItemListener implements View.OnClickListener {
    final Qowestlasu1 activity;
    private final Dialog dialog;
    private final Object item;

    DeleteItemListener(Qowestlasu1 qowestlasu1, Object obj, Dialog dialog) {
        this.activity = qowestlasu1;
        this.item = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // invalidate follows the removal so that the next draw no longer shows the item.
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
