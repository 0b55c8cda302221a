/*
 * On click, loads EditorConstants.secondStickers into the activity's sticker adapter, the same
 * array SecondOptionListener loads for Qopitolasb1.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class ThirdOptionListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    ThirdOptionListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setItems(EditorConstants.secondStickers);
    }
}
