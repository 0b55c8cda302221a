/*
 * Answers sticker events from the StickerView of Pataqiodlst1, writing each one as a debug line
 * under Pataqiodlst1.TAG.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.util.Log;

class StickerOperationListener2 implements StickerOperationListener
{
    private final Pataqiodlst1 host;

    StickerOperationListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    /**
     * Only text stickers are selected and redrawn on click. The other callbacks just log.
     */
    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // StickerView already selects the touched sticker on touch-down; for a text sticker this
        // selects it again and forces a redraw.
        if (sticker instanceof TextSticker)
        {
            host.stickerView.selectSticker(sticker);
            host.stickerView.invalidate();
        }
        // This line is logged for every clicked sticker, text or not.
        Log.d(Pataqiodlst1.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pataqiodlst1.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pataqiodlst1.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pataqiodlst1.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pataqiodlst1.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Pataqiodlst1.TAG, "onDoubleTapped");
    }
}
