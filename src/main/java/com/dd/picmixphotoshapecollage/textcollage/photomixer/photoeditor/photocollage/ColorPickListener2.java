package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns the color picked from the color option into a solid square background of
 * AppState.screenWidth pixels per side.
 */
class ColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OptionClickListener optionListener;

    ColorPickListener2(OptionClickListener optionClickListener) {
        this.optionListener = optionClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Fill a square bitmap with the picked color and use it as the background
        AppState.currentBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
        // Marked custom, the same as a gallery pick.
        AppState.customSelected = true;
        // Preview and current refer to one bitmap until a filter replaces the preview.
        AppState.previewBitmap = AppState.currentBitmap;
        this.optionListener.activity.collageView.setImages(this.optionListener.activity.addShadow(this.optionListener.activity.maskWithDrawable(new BitmapDrawable(this.optionListener.activity.getResources(), AppState.currentBitmap))));
    }

    /**
     * Cancelling leaves the background unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
