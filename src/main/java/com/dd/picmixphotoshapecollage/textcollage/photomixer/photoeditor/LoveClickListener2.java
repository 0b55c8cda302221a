/*
 * On a tap, points Pataqiodlst1's existing sticker adapter at EditorConstants.thirdStickers. No
 * new adapter is created.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class LoveClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    LoveClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.stickerAdapter.setItems(EditorConstants.thirdStickers);
    }
}
