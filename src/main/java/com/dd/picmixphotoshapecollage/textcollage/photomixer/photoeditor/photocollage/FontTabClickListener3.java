/*
 * Switches the host's text panel to the colour grid. It highlights the colour button, hides the
 * soft keyboard for the text view, shows only colorGridView and gives that grid a new ColorAdapter
 * over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class FontTabClickListener3 implements View.OnClickListener {
    final Qowestlask1 host;

    FontTabClickListener3(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.color.colorfont);
        host.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qowestlask1.hideKeyboardFor(host, host.fontNameView);

        // Of the four panels, only colorGridView stays visible. colorTextLayout is hidden here,
        // while the style tab shows it.
        host.fontGridView.setVisibility(View.GONE);
        host.colorGridView.setVisibility(View.VISIBLE);
        host.fontColorGridView.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // Every click builds a new adapter that replaces host.colorAdapter. The host is passed
        // twice: as the context and as the adapter's last argument.
        host.colorAdapter = new ColorAdapter(host, R.layout.kpoaqrte1, EditorConstants.colors, host);
        host.colorGridView.setAdapter(host.colorAdapter);
    }
}
