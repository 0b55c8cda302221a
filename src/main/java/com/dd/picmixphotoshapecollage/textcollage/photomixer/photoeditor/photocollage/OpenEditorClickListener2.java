/*
 * Click handler that closes the item dialog and opens Patrioalsi1 for a result with request code
 * 101, passing the tapped item's tag under the "inputpath" extra.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorClickListener2 implements View.OnClickListener {
    OpenEditorClickListener2(Qowestlask1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View arg0) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Patrioalsi1.class);
        // The static type of getTag's value decides which putExtra overload is used, and the item
        // must be an ImageItem for the cast.
        intent.putExtra("inputpath", ((ImageItem) item).getTag());
        activity.startActivityForResult(intent, 101);
    }

    private final Object item;
    final Qowestlask1 activity;
    private final Dialog dialog;
}
