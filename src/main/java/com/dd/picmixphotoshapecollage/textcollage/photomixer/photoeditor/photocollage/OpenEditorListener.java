/*
 * Closes the dialog and starts Patrioalsi1 for a result with request code 101, passing the picked
 * item's tag as the "inputpath" extra. The item must be an ImageItem, or the cast throws
 * ClassCastException.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorListener implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener(Qopitolasm1 activity, Dialog dialog, Object item) {
        this.parent = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.parent, Patrioalsi1.class);
        intent.putExtra("inputpath", ((ImageItem) this.item).getTag());
        this.parent.startActivityForResult(intent, 101);
    }
}
