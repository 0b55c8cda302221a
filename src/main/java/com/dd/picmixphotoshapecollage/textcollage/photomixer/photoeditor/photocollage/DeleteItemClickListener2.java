/*
 * Click handler that removes the given item from the activity's collage view, redraws the view and
 * closes the dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener2 implements View.OnClickListener {
    final Qowestlasz1 activity;

    private final Object item;
    private final Dialog dialog;

    DeleteItemClickListener2(Qowestlasz1 activity,
                             Object obj, Dialog dialog
    ) {
        this.activity = activity;
        this.item = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.activity.collageView.removeItem(this.item);
        // The view is invalidated after removal so that the next draw no longer shows the item.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
