/*
 * Sticker event listener for the editor canvas: each callback writes a debug log under
 * Patrioalse1.TAG, and only a click on a TextSticker changes anything.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

class ShowTabBListener implements StickerOperationListener {
    final Patrioalse1 owner;

    ShowTabBListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // updateSticker is followed by invalidate so the sticker view redraws with the updated
            // sticker; clicks on other sticker types are only logged.
            owner.stickerView.updateSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(Patrioalse1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Patrioalse1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Patrioalse1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Patrioalse1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Patrioalse1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Patrioalse1.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
