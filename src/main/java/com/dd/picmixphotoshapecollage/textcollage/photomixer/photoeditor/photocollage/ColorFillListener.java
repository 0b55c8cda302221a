/*
 * Color picker callback for the solid-fill background option opened by OptionClickListener2. On OK
 * it paints a bitmap in the picked color and stores it as both the selected and displayed
 * background in AppState. It then passes that bitmap through the activity's mask and shadow steps
 * into the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ColorFillListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    ColorFillListener(OptionClickListener2 parent) {
        this.parent = parent;
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Both sides use screenWidth, so the fill is a square; for example, a screen 1080 wide
        // gives a 1080 by 1080 bitmap.
        AppState.selectedBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.selectedBitmap);
        canvas.drawColor(color);
        AppState.useCustomBackground = true;
        AppState.displayBitmap = AppState.selectedBitmap;
        parent.activity.collageView.setImages(parent.activity.createBlurredShadow(parent.activity.maskBitmapWithDrawable(new BitmapDrawable(parent.activity.getResources(), AppState.selectedBitmap))));
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    final OptionClickListener2 parent;
}
