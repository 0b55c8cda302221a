/*
 * Click handler for optionD: it highlights that button, calls hideKeyboardFrom with fontView, and
 * switches the text panel so fontColorGrid and colorTextLayout are visible while fontGrid and
 * colorGrid are gone. It then binds a FontAdapter over EditorConstants.colors to fontColorGrid.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/** Reveals the font-and-color grid in the text panel. */
class ShowSecondaryGridListener implements View.OnClickListener {

    final Qopitolasr1 host;

    ShowSecondaryGridListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.optionA.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionB.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionC.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionD.setBackgroundResource(R.color.colorfont);
        host.optionE.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionF.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolasr1.hideKeyboardFrom(host, host.fontView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.fontColorGrid.setVisibility(View.VISIBLE);
        host.colorTextLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every click and replaces the previous one both in
        // host.fontAdapter and in the grid. The host is passed as the Context and again as the
        // last argument. The ColorAdapter listener uses the same kpoaqrte1 layout and the same
        // colors list, but for colorGrid.
        host.fontAdapter = new FontAdapter(host,
                R.layout.kpoaqrte1, EditorConstants.colors, host);
        host.fontColorGrid.setAdapter(host.fontAdapter);
    }
}
