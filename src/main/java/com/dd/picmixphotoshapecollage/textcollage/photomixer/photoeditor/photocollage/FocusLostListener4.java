/*
 * Focus listener that asks the activity to hide the soft keyboard whenever the watched view loses
 * focus; gaining focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
    FocusLostListener4(Qowestlask1 activity) {
        this.activity = activity;
    }

    public void onFocusChange(View arg0, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }

    final Qowestlask1 activity;
}
