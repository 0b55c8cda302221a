/*
 * Receives the colour picker's result for the text background: OK records the colour on the host
 * and paints the font preview with it, and cancel leaves both as they were.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundPickListenerA1 implements OnAmbilWarnaListener
{
    private final Patrioalsa1 host;

    BackgroundPickListenerA1(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // The host keeps the full colour, alpha included, apart from the view that shows it.
        host.textBackgroundColor = color;
        host.fontPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
