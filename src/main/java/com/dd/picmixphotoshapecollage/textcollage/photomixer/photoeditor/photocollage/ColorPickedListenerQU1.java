/*
 * Builds a solid-color square texture from the color chosen in the color picker and applies it to
 * the collage. The bitmap is screenWidth by screenWidth pixels, is flagged as a custom texture,
 * and also becomes the current effect bitmap, so no blur is applied. The drawable is then passed
 * through maskDrawable and addShadow before collageView.setImages shows it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListenerQU1 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImagePickClickListener owner;

    ColorPickedListenerQU1(ImagePickClickListener imagePickClickListener) {
        this.owner = imagePickClickListener;
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        AppState.textureBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.textureBitmap).drawColor(color);
        AppState.customTexture = true;
        AppState.effectBitmap = AppState.textureBitmap;
        this.owner.activity.collageView.setImages(this.owner.activity.addShadow(this.owner.activity.maskDrawable(new BitmapDrawable(this.owner.activity.getResources(), AppState.textureBitmap))));
    }

    /**
     * Cancelling leaves the current texture unchanged.
     */
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
