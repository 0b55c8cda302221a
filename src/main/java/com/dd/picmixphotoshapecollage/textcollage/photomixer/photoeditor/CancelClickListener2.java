/*
 * Cancel button of the text input dialog: it dismisses the dialog, resets textPosition to zero and
 * adds nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener
{
    private final Patrioalsa1 host;

    CancelClickListener2(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        host.textInputDialog.dismiss();
        host.textPosition = 0;
    }
}
