package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * What StickerView reports when the user works on one of its stickers.
 */
public interface StickerOperationListener
{
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
