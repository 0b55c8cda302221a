/*
 * Blurs the main image from a seek bar. Dragging only records the radius in editor.fontPosition,
 * and the blur is computed once, when the thumb is released. The result goes through
 * maskBitmapAlpha, then createShadowBitmap, and is shown with collageView.setImages.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ImageBlurListener implements SeekBar.OnSeekBarChangeListener {
    final Qowestlasae1 editor;

    ImageBlurListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Storing the value only means no bitmap work runs on each step of the drag.
        this.editor.fontPosition = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // A zero radius shows the unblurred source image
        if (this.editor.fontPosition == 0) {
            // At zero, fontPosition becomes 1, although no radius-1 blur is applied here.
            // AppState.blurredBitmap keeps whatever it held before.
            this.editor.fontPosition = 1;
            this.editor.collageView.setImages(this.editor.createShadowBitmap(this.editor.maskBitmapAlpha(new BitmapDrawable(this.editor.getResources(), AppState.currentBitmap))));
            return;
        }
        // Each blur starts again from AppState.currentBitmap, not from the last blurred result.
        AppState.blurredBitmap = this.editor.applyBlur(AppState.currentBitmap, this.editor.fontPosition);
        this.editor.collageView.setImages(this.editor.createShadowBitmap(this.editor.maskBitmapAlpha(new BitmapDrawable(this.editor.getResources(), AppState.blurredBitmap))));
    }
}
