/*
 * Dismiss handler for the text input dialog: it closes the dialog and resets owner.letterIndex to
 * 0, without storing any text or starting OptionDClickListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.View;

class ShowSecondaryGridListener implements View.OnClickListener {
    final Patrioalse1 owner;

    ShowSecondaryGridListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        owner.textInputDialog.dismiss();
        owner.letterIndex = 0;

    }
}
