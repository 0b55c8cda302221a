/*
 * Sets the text size from a seek bar, with a floor of 10, and applies it to collageView on every
 * progress change.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlasae1 editor;

    TextSizeListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 4 is raised to 10, while progress 25 stays 25. The value is stored in
        // editor.textSize before it is passed to collageView.
        if (progress < 10) {
            progress = 10;
        }
        this.editor.textSize = progress;
        this.editor.collageView.setTextSize(this.editor.textSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
