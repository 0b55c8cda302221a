package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the preview background; cancel changes nothing.
 */
class BackgroundColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that changes the background color of the font preview
     *
     * @param pe parent instance reference
     */
    BackgroundColorListener4(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // change text background color
        editor.textBackgroundColor = color;
        // The picked color is kept in textBackgroundColor as well as painted on the preview, so
        // the two stay in step.
        editor.fontPreview.setBackgroundColor(color);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // empty block
    }
}
