/*
 * Replaces the sticker adapter's current items with a fixed sticker array each time the bound view
 * is clicked.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Applies EditorConstants.firstStickers through the activity's stickerAdapter.
 */
class FirstOptionListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    FirstOptionListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    /**
     * The other option listeners follow the same one-line pattern, each with a different
     * EditorConstants array.
     */
    public void onClick(View view) {
        this.activity.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
