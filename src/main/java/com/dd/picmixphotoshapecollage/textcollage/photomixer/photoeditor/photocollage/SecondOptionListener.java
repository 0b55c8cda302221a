package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * This one is bound to Qopitolasb1 rather than Qowestlasu1. It shows secondStickers.
 */
class SecondOptionListener implements View.OnClickListener {
    final Qopitolasb1 activity;

    SecondOptionListener(Qopitolasb1 qopitolasb1) {
        this.activity = qopitolasb1;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setItems(EditorConstants.secondStickers);
    }
}
