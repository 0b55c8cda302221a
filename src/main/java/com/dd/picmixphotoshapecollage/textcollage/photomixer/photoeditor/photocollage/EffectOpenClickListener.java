/*
 * Opens the effect editor for one collage photo. On click it closes its dialog and starts
 * Patrioalsi1 with the item's tag under "inputpath". The result comes back to the activity's
 * onActivityResult under request code 101.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class EffectOpenClickListener implements OnClickListener {
    final Qowestlasae1 activity;
    private final Dialog dlg_effect_open;
    private final Object item;

    EffectOpenClickListener(Qowestlasae1 qowestlasae1, Dialog dialog, Object obj) {
        activity = qowestlasae1;
        dlg_effect_open = dialog;
        item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dlg_effect_open.dismiss();
        Intent intent = new Intent(this.activity, Patrioalsi1.class);
        // The cast requires the stored object to be an ImageItem; any other type throws
        // ClassCastException here.
        intent.putExtra("inputpath", ((ImageItem) this.item).getTag());
        this.activity.startActivityForResult(intent, 101);
    }
}
