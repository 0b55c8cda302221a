/*
 * Switches the host's text panel to the font colour grid. It highlights fontTextureButton, hides
 * the keyboard for the text view, shows fontColorGridView together with colorTextLayout, and sets
 * a new FontAdapter over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class StyleTabClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    StyleTabClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.fontTextureButton.setBackgroundResource(R.color.colorfont);
        host.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qowestlask1.hideKeyboardFor(host, host.fontNameView);

        host.fontGridView.setVisibility(View.GONE);
        host.colorGridView.setVisibility(View.GONE);
        // Among the tab listeners here, only this one makes colorTextLayout visible, while the
        // font and colour grids stay hidden.
        host.fontColorGridView.setVisibility(View.VISIBLE);
        host.colorTextLayout.setVisibility(View.VISIBLE);

        // This adapter uses the same layout and colour list as the colour tab's ColorAdapter, but
        // it is a FontAdapter. It is stored in host.fontAdapter and replaces any earlier one.
        host.fontAdapter = new FontAdapter(host, R.layout.kpoaqrte1, EditorConstants.colors, host);
        host.fontColorGridView.setAdapter(host.fontAdapter);
    }
}
