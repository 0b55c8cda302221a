/*
 * Flower category button: a click replaces the host's sticker adapter items with
 * EditorConstants.fourthStickers, the three flower drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FlowerClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    FlowerClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}
