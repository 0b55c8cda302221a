/*
 * Click handler that only closes the dialog it was given; onClick never reads the stored editor
 * reference.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener {
    private final Dialog dialog;
    final Qopitolash1 editor;

    DismissClickListener3(Qopitolash1 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
