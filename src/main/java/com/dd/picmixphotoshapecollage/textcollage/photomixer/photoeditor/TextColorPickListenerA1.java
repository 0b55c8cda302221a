/*
 * Receives the colour picked in the AmbilWarna dialog and sets it as the text colour of the
 * Patrioalsa1 font preview; cancelling leaves the colour unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickListenerA1 implements OnAmbilWarnaListener
{
    private final Patrioalsa1 host;

    TextColorPickListenerA1(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        host.fontPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
