/*
 * Click listener that replaces the host's sticker adapter contents with
 * EditorConstants.fourthStickers; the other sticker listeners do the same for the remaining
 * numbered sticker sets.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class FlowerStickerListenerQR1 implements View.OnClickListener {

    final Qopitolasr1 host;

    FlowerStickerListenerQR1(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}
