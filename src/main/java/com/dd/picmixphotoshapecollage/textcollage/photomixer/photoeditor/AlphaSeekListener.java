/*
 * Recolours the font name view's background as the seek bar moves, keeping the chosen background
 * colour and changing only its alpha; the start and stop of touch tracking do nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Patrioalsp1 owner;

    AlphaSeekListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    /**
     * progress becomes the alpha of the chosen text background colour.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the stored colour's RGB is kept and its own alpha replaced, so 0xFF2196F3 at
        // progress 128 becomes 0x802196F3; backgroundColor itself stays unchanged.
        owner.fontNameView.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
