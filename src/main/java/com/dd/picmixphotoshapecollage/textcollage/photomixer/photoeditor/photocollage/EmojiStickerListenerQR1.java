/*
 * Click listener that replaces the host's sticker adapter contents with
 * EditorConstants.firstStickers; the other sticker listeners do the same for the second through
 * sixth sets.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class EmojiStickerListenerQR1 implements View.OnClickListener {

    final Qopitolasr1 host;

    EmojiStickerListenerQR1(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
