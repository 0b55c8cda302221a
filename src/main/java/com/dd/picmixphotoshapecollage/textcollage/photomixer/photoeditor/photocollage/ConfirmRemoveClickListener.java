/*
 * Removes the confirmed item from the editor's collage view, redraws the view and closes the
 * dialog that asked.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class ConfirmRemoveClickListener implements View.OnClickListener {
    final Qopitolash1 editor;
    private final Object target;
    private final Dialog dialog;

    ConfirmRemoveClickListener(Qopitolash1 editor, Object target, Dialog dialog) {
        this.editor = editor;
        this.target = target;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        editor.collageView.removeItem(target);
        // Without invalidate, the removed item would stay on screen until the next redraw.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
