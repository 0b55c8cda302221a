/*
 * Click listener that replaces the host's sticker adapter contents with
 * EditorConstants.sixthStickers; the other sticker listeners do the same for the first through
 * fifth sets.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class FestivalStickerListenerQR1 implements View.OnClickListener {

    final Qopitolasr1 host;

    FestivalStickerListenerQR1(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.setItems(EditorConstants.sixthStickers);
    }
}
