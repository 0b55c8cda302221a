/*
 * Closes owner.textDialog and resets owner.charIndex to 0, the same reset TextSubmitClickListener2
 * performs when it accepts text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {
    final Qopitolasm1 owner;

    DismissDialogClickListener3(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        owner.textDialog.dismiss();
        owner.charIndex = 0;
    }
}
