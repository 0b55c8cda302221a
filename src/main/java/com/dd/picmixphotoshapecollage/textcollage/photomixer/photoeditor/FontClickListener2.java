/*
 * Handles a tap on the font tab of Pataqiodlst1 in the same way as the other editors. Tab
 * backgrounds are reset with only the font button highlighted, the keyboard is hidden against the
 * text view, and the colour, font colour and colour text panels collapse.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * Selects the font tab. Only fontGrid stays visible, filled from host.fontPaths.
 */
class FontClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    FontClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        // colorfont marks the active tab, and every other tab gets the plain option drawable, so
        // exactly one tab looks selected.
        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontButton.setBackgroundResource(R.color.colorfont);
        host.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Pataqiodlst1.hideKeyboard(host, host.textView);

        host.fontGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextContainer.setVisibility(View.GONE);

        // A fresh TextureAdapter replaces the host's previous one on each tap. The host is passed
        // twice, as context and as the listener for picks.
        host.textureAdapter = new TextureAdapter(host, R.layout.kpoaqrtb1, host.fontPaths, host);
        host.fontGrid.setAdapter(host.textureAdapter);
    }
}
