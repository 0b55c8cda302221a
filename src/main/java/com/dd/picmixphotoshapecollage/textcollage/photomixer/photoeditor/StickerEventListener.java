/*
 * Handles sticker-view events for Patrioalsc1. A tap on a TextSticker selects it and redraws the
 * view, and each event, taps on other sticker kinds included, is logged under the activity's TAG.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

class StickerEventListener implements StickerOperationListener {

    final Patrioalsc1 activity;
    StickerEventListener(Patrioalsc1 activity){
        this.activity=activity;
    }

    @Override
    public void onStickerClicked(Sticker item) {
        // Other sticker kinds are only logged here, not selected.
        if (item instanceof TextSticker) {

            activity.stickerView.selectSticker(item);
            // invalidate makes the selection show at once.
            activity.stickerView.invalidate();
        }
        Log.d(activity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker item) {
        Log.d(activity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker item) {
        Log.d(activity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker item) {
        Log.d(activity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker item) {
        Log.d(activity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker item) {
        Log.d(activity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
