/*
 * Takes the colour chosen in the colour picker dialog and makes it the collage background. It
 * fills a new square bitmap with that colour, stores it in the shared AppState fields and redraws
 * the collage view from it. Cancelling leaves everything as it was.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageOptionClickListener parent;

    BackgroundColorListener(ImageOptionClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The bitmap is square, AppState.screenWidth on each side, and replaces any earlier
        // colour background.
        AppState.colorBackground = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.colorBackground).drawColor(color);
        AppState.useColorBackground = true;
        // After this line both AppState fields point to the same bitmap object.
        AppState.backgroundBitmap = AppState.colorBackground;
        // The background passes through maskToBitmap and then blurShadow on the owning activity
        // before setImages replaces the collage view's image.
        this.parent.owner.collageView.setImages(this.parent.owner.blurShadow(this.parent.owner.maskToBitmap(new BitmapDrawable(this.parent.owner.getResources(), AppState.colorBackground))));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
