/*
 * Hides the soft keyboard through owner.hideSoftKeyboard when the watched view loses focus;
 * gaining focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final Qopitolasm1 owner;

    FocusLostListener2(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (!z) {
            owner.hideSoftKeyboard();
        }
    }
}
