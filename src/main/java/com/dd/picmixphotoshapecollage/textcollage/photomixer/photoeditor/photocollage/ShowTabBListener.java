/*
 * Click handler for optionB: it highlights that button, calls hideKeyboardFrom with fontView, and
 * leaves only fontGrid visible among the four panel areas. It then fills fontGrid with a fresh
 * TextureAdapter built from host.fontFiles and the kpoaqrtb1 layout.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

/** Reveals the font grid in the panel. */
class ShowTabBListener implements View.OnClickListener {

    final Qopitolasr1 host;

    ShowTabBListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.optionA.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionB.setBackgroundResource(R.color.colorfont);
        host.optionC.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionD.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionE.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionF.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolasr1.hideKeyboardFrom(host, host.fontView);
        host.fontGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // A new adapter is created on every click and stored in host.textureAdapter, replacing any
        // earlier one. The host is passed as the Context and as the final argument.
        host.textureAdapter = new TextureAdapter(host,
                R.layout.kpoaqrtb1, host.fontFiles, host);
        host.fontGrid.setAdapter(host.textureAdapter);
    }
}
