/*
 * Sets the colour picked in the AmbilWarna dialog on the Pataqiodlst1 text view; a cancelled pick
 * keeps the text view's current colour.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListenerST1 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    private final Pataqiodlst1 host;

    TextColorPickerListenerST1(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        host.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
