package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Closes the text dialog without submitting.
 */
class DismissDialogClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that closes the text dialog
     *
     * @param pe parent instance reference
     */
    DismissDialogClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        editor.textDialog.dismiss();
        // charIndex is reset to 0 here just as on submit, so the next dialog starts from zero.
        editor.charIndex = 0;
    }
}
