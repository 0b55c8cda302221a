/*
 * On click, loads EditorConstants.fourthStickers into the activity's sticker adapter, replacing
 * the set the adapter held before.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class FifthOptionListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    FifthOptionListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}
