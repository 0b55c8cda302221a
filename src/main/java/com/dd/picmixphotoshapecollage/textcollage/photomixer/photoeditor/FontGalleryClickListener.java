package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * Selects the texture tab. It shows fontColorGrid and colorTextLayout and hides the font and color
 * grids.
 */
class FontGalleryClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    FontGalleryClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Update the selected options in the toolbar
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // Only the selected tab gets the colorfont background.
        host.textureButton.setBackgroundResource(R.color.colorfont);
        host.centerButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Hide keyboard when switching panels
        Patrioalsa1.hideKeyboard(host,host.fontPreview);

        // Switch views to show font and color grids
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.VISIBLE);
        host.colorTextLayout.setVisibility(View.VISIBLE);

        // Assign custom font adapter for options grid
        host.gridAdapter = new FontAdapter(host, R.layout
                .kpoaqrte1, EditorConstants.colors,host);
        // Each click replaces gridAdapter with a new FontAdapter over colorPalette.
        host.fontColorGrid.setAdapter(host.gridAdapter);
    }
}
