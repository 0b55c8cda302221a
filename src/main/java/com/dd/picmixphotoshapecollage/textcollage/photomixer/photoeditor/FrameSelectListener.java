package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * What the editors do when an item is picked in one of their strips or grids.
 */
public interface FrameSelectListener
{
    void onFrameSelected(int id);

    void onTextureSelected(int id);

    void onStickerSelected(int id);

    void onTextColorSelected(int color);

    void onTextBackgroundColorSelected(int color);

    void onFontSelected(Object font);
}
