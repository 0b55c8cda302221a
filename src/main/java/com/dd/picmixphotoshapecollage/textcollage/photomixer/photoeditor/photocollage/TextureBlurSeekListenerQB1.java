/*
 * Shares state across callbacks: the owner's textureIndex carries the level until release,
 * AppState.textureBitmap is the source of every rebuild, and selectedTexture receives the blurred
 * result.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

/**
 * Texture blur bar: the level is recorded while dragging and the texture rebuilt once, from the
 * unblurred AppState.textureBitmap, when the drag ends.
 */
class TextureBlurSeekListenerQB1 implements SeekBar.OnSeekBarChangeListener {
    final Qopitolasb1 owner;

    TextureBlurSeekListenerQB1(Qopitolasb1 qopitolasb1) {
        owner = qopitolasb1;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A released level of 0 skips blurring: textureIndex becomes 1 and the plain textureBitmap
        // is shown with its shadow, while selectedTexture keeps what it held.
        if (owner.textureIndex == 0) {
            owner.textureIndex = 1;
            owner.collageView.setImages(owner.applyShadow(owner.drawableToBitmap(new BitmapDrawable(owner.getResources(), AppState.textureBitmap))));
            return;
        }
        // Each blur starts from textureBitmap, so levels never stack; releasing at 5 and then at 3
        // gives a level-3 blur of the original.
        AppState.selectedTexture = owner.applyBlur(AppState.textureBitmap, owner.textureIndex);
        owner.collageView.setImages(owner.applyShadow(owner.drawableToBitmap(new BitmapDrawable(owner.getResources(), AppState.selectedTexture))));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only the number is kept, so dragging does no image work until release.
        owner.textureIndex = i;
    }
}
