/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Qopitolasr1 activity;

    TextFocusListener(Qopitolasr1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
