/*
 * Closes the dialog handed to the constructor on click and changes no editor state; the editor
 * reference is only stored.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final Qopitolash1 editor;
    private final Dialog dialog;

    DismissClickListener2(Qopitolash1 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
