package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

/**
 * Calls handleFocusLost only when the view loses focus. Gaining focus is ignored.
 */
class FocusLostListener implements View.OnFocusChangeListener {
    final Qowestlasu1 activity;

    FocusLostListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.handleFocusLost();
        }
    }
}
