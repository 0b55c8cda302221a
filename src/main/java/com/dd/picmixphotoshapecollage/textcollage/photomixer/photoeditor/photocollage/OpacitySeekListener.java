package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The bar sets the alpha of the preview text's background, in the colour kept in textBackgroundColor.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolash1 editor;

    OpacitySeekListener(Qopitolash1 editor) {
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
        editor.previewText.setBackgroundColor(Color.argb(i, Color.red(editor.textBackgroundColor), Color.green(editor.textBackgroundColor), Color.blue(editor.textBackgroundColor)));
    }
}
