/*
 * Reports what the user does to stickers in the StickerView of Patrioalsp1, writing each event
 * under Patrioalsp1.LOG_TAG so it can be followed in the log.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

/**
 * Only clicks on a TextSticker select it; the other sticker events are just logged.
 */
class StickerOperationListener4 implements StickerOperationListener {
    final Patrioalsp1 owner;

    StickerOperationListener4(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // StickerView has already selected the touched sticker on touch-down, so this selects it
        // again and asks for a redraw.
        if (sticker instanceof TextSticker) {
            owner.stickerView.selectSticker(sticker);
            owner.stickerView.invalidate();
        }
        // Every click is logged, whatever the sticker kind.
        Log.d(Patrioalsp1.LOG_TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Patrioalsp1.LOG_TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Patrioalsp1.LOG_TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Patrioalsp1.LOG_TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Patrioalsp1.LOG_TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Patrioalsp1.LOG_TAG, "onDoubleTapped");
    }
}
