/*
 * Closes the editor's font dialog and resets editor.charIndex to 0. These are the same two steps
 * TextSubmitClickListener takes on accepted text, but here the input is not read.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final Qopitolash1 editor;

    DismissDialogClickListener2(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        editor.fontDialog.dismiss();
        editor.charIndex = 0;
    }
}
