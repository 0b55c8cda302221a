/*
 * Closes the dialog and opens Patrioalsi1 for the tapped item, passing the item's tag as the
 * inputpath extra. It waits for a result under request code 101, which the activity's result
 * handling must match.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorListener2 implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener2(Qopitolasr1 activity2, Dialog dialog, Object obj) {
        this.activity = activity2;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Patrioalsi1.class);
        // The item must be an ImageItem, or this cast throws.
        intent.putExtra("inputpath", ((ImageItem) this.item).getTag());
        this.activity.startActivityForResult(intent, 101);
    }
}
