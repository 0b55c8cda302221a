package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListenerST1 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    private final Pataqiodlst1 host;

    BackgroundColorPickerListenerST1(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Stored so the opacity bar can rebuild this color with a new alpha.
        host.textBackgroundColor = color;
        host.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
