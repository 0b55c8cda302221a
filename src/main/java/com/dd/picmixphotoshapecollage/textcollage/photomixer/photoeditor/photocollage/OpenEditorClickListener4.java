/*
 * Click handler that closes its dialog and opens Patrioalsi1 for a result with request code 101.
 * The clicked item's tag goes along under the extra key "inputpath".
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorClickListener4 implements View.OnClickListener {
    final Qowestlasz1 activity;

    private final Dialog dialog;

    private final Object item;

    OpenEditorClickListener4(Qowestlasz1 activity,
                             Dialog dialog,
                             Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();

        Intent localIntent = new Intent(this.activity, Patrioalsi1.class);
        // The cast requires item to be an ImageItem; any other object throws ClassCastException on
        // click.
        localIntent.putExtra("inputpath", ((ImageItem) this.item).getTag());
        this.activity
                .startActivityForResult(
                        localIntent,
                        101);
    }
}
