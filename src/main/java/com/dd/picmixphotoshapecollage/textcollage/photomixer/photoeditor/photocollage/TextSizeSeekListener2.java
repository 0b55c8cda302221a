package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

/**
 * Seek bar listener that sets the collage item size from the bar position.
 */
class TextSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that changes the item size
     *
     * @param pe parent instance reference
     */
    TextSizeSeekListener2(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Sizes below 10 are raised to 10, so progress 3 sets size 10; frameIndex always holds the
        // clamped value.
        if (progress < 10) {
            progress = 10;
        }
        editor.frameIndex = progress;

        // apply the new size
        editor.collageView.setItemSize(editor.frameIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
