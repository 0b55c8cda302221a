/*
 * Closes the dialog and starts Patrioalsh1 for a result with request code 105 and no extras, so
 * the editor receives its answer under that code.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class OpenPickerClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Qopitolash1 editor;

    OpenPickerClickListener(Qopitolash1 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(
                editor, Patrioalsh1.class);
        editor.startActivityForResult(intent, 105);
    }
}
