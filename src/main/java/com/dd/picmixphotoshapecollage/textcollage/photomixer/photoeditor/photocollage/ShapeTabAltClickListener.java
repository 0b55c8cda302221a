/*
 * Switches the host's text panel to the font grid. It highlights fontNameButton, hides the
 * keyboard for the text view, shows only fontGridView and fills it with a new TextureAdapter built
 * over host.fontPaths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShapeTabAltClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    ShapeTabAltClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Only fontNameButton gets the highlight colour. The other five are reset to the plain
        // drawable.
        host.fontNameButton.setBackgroundResource(R.color.colorfont);
        host.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qowestlask1.hideKeyboardFor(host, host.fontNameView);

        host.fontGridView.setVisibility(View.VISIBLE);
        host.colorGridView.setVisibility(View.GONE);
        host.fontColorGridView.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // Every click replaces host.textureAdapter, so the grid is rebuilt from fontPaths each
        // time. The host serves as both the context and the adapter's last argument.
        host.textureAdapter = new TextureAdapter(host, R.layout.kpoaqrtb1, host.fontPaths, host);
        host.fontGridView.setAdapter(host.textureAdapter);
    }
}
