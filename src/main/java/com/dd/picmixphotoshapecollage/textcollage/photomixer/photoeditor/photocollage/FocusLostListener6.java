package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

/**
 * Hides the keyboard when the watched view loses focus; gaining focus does nothing.
 */
class FocusLostListener6 implements View.OnFocusChangeListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that reacts when the EditText loses focus
     *
     * @param pe parent instance reference
     */
    FocusLostListener6(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            editor.hideKeyboard();
        }
    }
}
