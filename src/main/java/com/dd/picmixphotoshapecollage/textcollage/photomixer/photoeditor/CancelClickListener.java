/*
 * Cancel button of the text input dialog: it dismisses the dialog, sets charIndex back to zero and
 * adds no sticker.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    CancelClickListener(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        host.textInputDialog.dismiss();
        host.charIndex = 0;
    }
}
