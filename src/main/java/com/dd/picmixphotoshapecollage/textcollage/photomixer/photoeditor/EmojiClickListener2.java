/*
 * Emoji category button: a click replaces the host's sticker adapter items with
 * EditorConstants.firstStickers, the three emoji drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class EmojiClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    EmojiClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}
