/*
 * Comic category button: a click replaces the host's sticker adapter items with
 * EditorConstants.fifthStickers, the three comic drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ComicClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    ComicClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.stickerAdapter.setItems(EditorConstants.fifthStickers);
    }
}
