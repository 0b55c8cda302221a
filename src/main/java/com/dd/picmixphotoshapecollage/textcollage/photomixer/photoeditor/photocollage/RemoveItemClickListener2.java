/*
 * Removes the given item from the collage view and redraws the view so that the item disappears at
 * once, then closes the dialog that offered the action.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener2 implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Object item;
    private final Dialog dialog;

    RemoveItemClickListener2(Qopitolasm1 activity, Object item, Dialog dialog) {
        this.parent = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.parent.collageView.removeItem(this.item);
        this.parent.collageView.invalidate();
        this.dialog.dismiss();
    }
}
