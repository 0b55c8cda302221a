/*
 * Blurs the background once the user releases the seek bar. onProgressChanged only records the
 * level in editor.textureIndex, and onStopTrackingTouch rebuilds the collage image from
 * AppState.originalBitmap, so each blur starts from the unblurred source instead of stacking.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ImageFilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Qopitolash1 editor;

    ImageFilterSeekBarListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        editor.textureIndex = i;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // At level 0 the original is shown unblurred and textureIndex is set to 1. For example,
        // releasing at 0 leaves textureIndex at 1 even though no blur is drawn.
        if (editor.textureIndex == 0) {
            editor.textureIndex = 1;
            editor.collageView.setImages(editor.shadowBitmap(editor.maskBitmapByAlpha(
                    new BitmapDrawable(editor.getResources(), AppState.originalBitmap))));
        } else {
            AppState.currentBitmap = editor.applyBlur(AppState.originalBitmap, editor.textureIndex);
            editor.collageView.setImages(editor.shadowBitmap(editor.maskBitmapByAlpha(
                    new BitmapDrawable(editor.getResources(), AppState.currentBitmap))));
        }
    }
}
