/*
 * Turns a color chosen in the picker opened by ImageChoiceClickListener into a solid square
 * background and shows it in the collage view; cancel leaves the background as it was.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

class SolidColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageChoiceClickListener owner;

    SolidColorPickListener(ImageChoiceClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The bitmap is a square of screenWidth by screenWidth pixels, filled entirely with the
        // chosen color.
        AppState.originalBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(AppState.originalBitmap);
        c.drawColor(color);
        // customBackground is set and currentBitmap is reset to the new square, so a later blur
        // from ImageFilterSeekBarListener works on this color fill.
        AppState.customBackground = true;
        AppState.currentBitmap = AppState.originalBitmap;

        owner.editor.collageView.setImages(owner.editor.shadowBitmap(owner.editor.maskBitmapByAlpha(
                new BitmapDrawable(owner.editor.getResources(), AppState.originalBitmap))));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
