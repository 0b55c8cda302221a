/*
 * Switches a Patrioalsa1 text editor to its font panel. It highlights fontNameButton, hides the
 * keyboard, shows only fontGrid, and fills it with a TextureAdapter over host.fontPaths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ShapePanelClickListener implements View.OnClickListener
{
    // Parent activity reference
    private final Patrioalsa1 host;

    ShapePanelClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Reset toolbar selection states
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // fontNameButton is the one button given colorfont, marking it selected while the rest get
        // the shared drawable.
        host.fontNameButton.setBackgroundResource(R.color.colorfont);
        host.colorNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Hide the keyboard when switching panels
        Patrioalsa1.hideKeyboard(host,host.fontPreview);

        // Configure the visibility of font grid components
        host.fontGrid.setVisibility(View.VISIBLE);
        // The color grids and colorTextLayout are hidden, so fontGrid is the only panel visible.
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // Assign the font adapter to the grid
        host.fontAdapter = new TextureAdapter(host, R.layout.kpoaqrtb1, host.fontPaths, host);
        // The adapter is rebuilt on each click and saved in host.fontAdapter before being
        // attached.
        host.fontGrid.setAdapter(host.fontAdapter);
    }
}
