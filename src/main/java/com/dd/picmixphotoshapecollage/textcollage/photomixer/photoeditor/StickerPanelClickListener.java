package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

/**
 * Selects the color tab. Only colorGrid stays visible, and it is filled from colorPalette.
 */
class StickerPanelClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Patrioalsa1 host;

    StickerPanelClickListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Reset all toolbar button states
        host.keyboardButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        // Only the selected tab gets the colorfont background.
        host.colorNameButton.setBackgroundResource(R.color.colorfont);
        host.textureButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Hide keyboard when switching panels
        Patrioalsa1.hideKeyboard(host,host.fontPreview);

        // The font grid, fontColorGrid and colorTextLayout are hidden, so only one panel shows at
        // a time.
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // Set color adapter for this grid
        host.colorAdapter = new ColorAdapter(
                host, R.layout.kpoaqrte1,
                // Predefined color palette
                EditorConstants.colors,
                host);
        // Assign the adapter to the grid
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
