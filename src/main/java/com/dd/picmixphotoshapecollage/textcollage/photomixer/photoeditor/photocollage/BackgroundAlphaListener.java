package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlasae1 editor;

    BackgroundAlphaListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is used as the alpha, which Color.argb takes as 0 to 255. The RGB comes from
     * editor.textBackgroundColor, which BackgroundColorListener2 sets when a background colour is picked.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textBackgroundColor), Color.green(this.editor.textBackgroundColor), Color.blue(this.editor.textBackgroundColor)));
    }
}
