/*
 * Click handler for optionC: it highlights that button, calls hideKeyboardFrom with fontView, and
 * leaves only colorGrid visible among fontGrid, colorGrid, fontColorGrid and colorTextLayout. It
 * then binds a ColorAdapter over EditorConstants.colors to colorGrid.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/** Reveals the colour grid in the text panel. */
class ShowTertiaryGridListener implements View.OnClickListener {

    final Qopitolasr1 host;

    ShowTertiaryGridListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.optionA.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionB.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionC.setBackgroundResource(R.color.colorfont);
        host.optionD.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionE.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionF.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolasr1.hideKeyboardFrom(host, host.fontView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.fontColorGrid.setVisibility(View.GONE);
        host.colorTextLayout.setVisibility(View.GONE);

        // A fresh adapter is built per click and replaces host.colorAdapter. It shares the
        // kpoaqrte1 layout and colors list with the FontAdapter used for optionD.
        host.colorAdapter = new ColorAdapter(host,
                R.layout.kpoaqrte1, EditorConstants.colors, host);
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
