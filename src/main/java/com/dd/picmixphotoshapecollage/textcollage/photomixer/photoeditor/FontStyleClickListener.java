/*
 * Switches a Pataqiodlst1 text editor to its color panel. It highlights textureButton, hides the
 * keyboard, shows fontColorGrid and colorTextContainer while hiding the other two grids, and fills
 * fontColorGrid with a FontAdapter over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FontStyleClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Pataqiodlst1 host;

    FontStyleClickListener(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.fontButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.colorButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // textureButton alone gets colorfont, marking it as the selected tool.
        host.textureButton.setBackgroundResource(R.color.colorfont);
        host.centerButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        Pataqiodlst1.hideKeyboard(host,host.textView);

        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.VISIBLE);
        host.colorTextContainer.setVisibility(View.VISIBLE);

        // A fresh adapter is built on every click and stored in host.shapeAdapter, replacing the
        // earlier one. host is passed both as context and as the last argument.
        host.shapeAdapter = new FontAdapter(host, R.layout.kpoaqrte1,
                EditorConstants.colors,host);
        host.fontColorGrid.setAdapter(host.shapeAdapter);
    }
}
