/*
 * Listens to sticker events for Patrioalsa1: a click on a text sticker selects it in the host's
 * StickerView and redraws it, and every event writes a debug line under Patrioalsa1.TAG. Nothing
 * else changes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

class StickerOperationListener3 implements StickerOperationListener
{
    private final Patrioalsa1 host;

    StickerOperationListener3(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // Other sticker kinds keep the selection StickerView gave them on touch-down.
        if (sticker instanceof TextSticker)
        {
            host.stickerView.selectSticker(sticker);
            host.stickerView.invalidate();
        }
        // Logged for every click, text sticker or not.
        Log.d(Patrioalsa1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Patrioalsa1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Patrioalsa1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Patrioalsa1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Patrioalsa1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Patrioalsa1.TAG, "onDoubleTapped");
    }
}
