/*
 * Switches the text dialog to its colour tab: it highlights colorButton, hides the keyboard for
 * the text view, shows only the colour grid and gives that grid a fresh palette adapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * Selects the color tab. Only colorGrid stays visible, filled from the color palette.
 */
class ColorClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    ColorClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        // The five other tabs are reset to the plain background, leaving colorButton as the one
        // tab with the colorfont fill.
        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorButton.setBackgroundResource(R.color.colorfont);
        host.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // The keyboard is hidden through the text view, the field that was being typed into.
        Pataqiodlst1.hideKeyboard(host, host.textView);

        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextContainer.setVisibility(View.GONE);

        // A new adapter is created on each click over EditorConstants.colors; the host is passed
        // both as the context and as the last argument.
        host.colorAdapter = new ColorAdapter(host, R.layout.kpoaqrte1, EditorConstants.colors, host);
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
