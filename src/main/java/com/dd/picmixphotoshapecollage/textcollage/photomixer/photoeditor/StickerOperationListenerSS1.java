/*
 * Handles sticker events for Pataqiodlss1: a click on a text sticker runs it through updateSticker
 * and redraws, and every event is logged under Pataqiodlss1.TAG.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

class StickerOperationListenerSS1 implements StickerOperationListener {
    final Pataqiodlss1 owner;

    StickerOperationListenerSS1(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // When StickerView calls this, the sticker is the selected one, so updateSticker finds
            // it at its own index, copies its own matrix onto it and keeps its place; the net
            // effect is a reselect.
            owner.stickerView.updateSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(Pataqiodlss1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pataqiodlss1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pataqiodlss1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pataqiodlss1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pataqiodlss1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pataqiodlss1.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
