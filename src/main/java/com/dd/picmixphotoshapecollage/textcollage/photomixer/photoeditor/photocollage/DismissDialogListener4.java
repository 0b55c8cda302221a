/*
 * Closes fontNameDialog without reading its text and sets charIndex back to 0, the same reset
 * ConfirmTextListener makes when it accepts text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {
    final Qowestlasae1 editor;

    DismissDialogListener4(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        this.editor.fontNameDialog.dismiss();
        this.editor.charIndex = 0;
    }
}
