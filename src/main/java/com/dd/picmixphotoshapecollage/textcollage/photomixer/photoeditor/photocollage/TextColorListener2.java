package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback: OK sets the picked color on the font preview text only, and cancel leaves
 * the current color unchanged.
 */
class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that changes the text color
     *
     * @param pe parent instance reference
     */
    TextColorListener2(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // set text color to font preview
        editor.fontPreview.setTextColor(color);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // empty block
    }
}
