/*
 * Switches the Qopitolasb1 host's text panel to its font grid. It highlights fontNameBtn, hides
 * the keyboard for fontNameView, shows only fontGrid and sets on it a new TextureAdapter over
 * host.fontFiles.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShapeTabClickListener implements View.OnClickListener {
    final Qopitolasb1 host;

    ShapeTabClickListener(Qopitolasb1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        host.keyboardBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Only fontNameBtn gets the highlight colour. The other five buttons get the plain
        // drawable.
        host.fontNameBtn.setBackgroundResource(R.color.colorfont);
        host.colorBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.textureBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolasb1.hideKeyboard(host, host.fontNameView);

        host.fontGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.GONE);
        // colorTextLayout is hidden along with both colour grids, so fontGrid is the only panel
        // left visible.
        host.colorTextLayout.setVisibility(View.GONE);

        // Every click replaces host.fontAdapter. The host is passed as both the context and the
        // adapter's last argument.
        host.fontAdapter = new TextureAdapter(host, R.layout.kpoaqrtb1, host.fontFiles, host);
        host.fontGrid.setAdapter(host.fontAdapter);
    }
}
