/*
 * Turns a color picked in the color-picker dialog into a plain background image for the collage.
 * onOk builds a square bitmap filled with that color and records it in AppState as both the
 * selected and the current bitmap, with usingCustomImage set. It then runs the bitmap through the
 * activity's maskBitmapAlpha and createShadowBitmap and hands the result to collageView.setImages.
 * Cancelling changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPickedListener implements OnAmbilWarnaListener {
    final TextureClickListenerQAE1 owner;

    ColorPickedListener(TextureClickListenerQAE1 optionClickListener) {
        owner = optionClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog aVar) {
    }

    @Override
    public void onOk(AmbilWarnaDialog aVar, int i) {
        // Both sides use screenWidth, so the fill is a square as wide as the screen, for example
        // 1080x1080 on a 1080-pixel-wide display.
        AppState.selectedBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.selectedBitmap).drawColor(i);
        AppState.usingCustomImage = true;
        AppState.currentBitmap = AppState.selectedBitmap;
        // owner is the TextureClickListenerQAE1 that opened the dialog, and its activity field
        // reaches the collage view and the bitmap helpers.
        owner.activity.collageView.setImages(owner.activity.createShadowBitmap(owner.activity.maskBitmapAlpha(new BitmapDrawable(owner.activity.getResources(), AppState.selectedBitmap))));
    }
}
