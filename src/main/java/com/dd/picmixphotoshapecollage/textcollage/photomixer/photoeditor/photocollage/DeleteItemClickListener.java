/*
 * Deletes a collage item once the user confirms. It removes the given object from collageView,
 * forces a redraw so the item disappears at once, and then closes the confirmation dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DeleteItemClickListener implements OnClickListener {
    final Qowestlasae1 activity;
    private final Object item;
    private final Dialog dlg_del;

    DeleteItemClickListener(Qowestlasae1 qowestlasae1, Object obj, Dialog dialog) {
        activity = qowestlasae1;
        item = obj;
        dlg_del = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dlg_del.dismiss();
    }
}
