/*
 * Records the seek bar position in the editor's blurLevel while the user drags, and re-renders the
 * collage texture only once the finger lifts, so the effect runs once per gesture rather than on
 * every progress step.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that applies the effect level to the texture image
     *
     * @param pe parent instance reference
     */
    BlurSeekListener(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A level of zero is raised to 1, but the untouched originalBitmap is shown and
        // currentBitmap keeps its previous value.
        if (editor.blurLevel == 0) {
            editor.blurLevel = 1;
            editor.collageView.setImages((editor.createShadowBitmap(editor.maskBitmap(new BitmapDrawable(editor.getResources(), AppState.originalBitmap)))));
        } else {
            // The effect always starts from originalBitmap, not currentBitmap, so moving from
            // level 5 to level 3 does not stack one result on another.
            AppState.currentBitmap = editor.applyEffect(AppState.originalBitmap, editor.blurLevel);
            editor.collageView.setImages((editor.createShadowBitmap(editor.maskBitmap(new BitmapDrawable(editor.getResources(), AppState.currentBitmap)))));
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // empty block
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.blurLevel = progress;
    }
}
