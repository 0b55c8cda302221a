/*
 * Resizes the collage item live as the seek bar moves; touch start and stop do nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolash1 editor;

    SizeSeekBarListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        editor.pendingIndex = i;
        // Values below 10 are raised to 10, so progress 4 gives size 10 while 25 passes through
        // unchanged; pendingIndex keeps the clamped value.
        if (i < 10) {
            editor.pendingIndex = 10; // lower bound
        }

        editor.collageView.setSize(editor.pendingIndex);

    }
}
