/*
 * Turns a color picked in the dialog into a solid square texture and stores it as both the
 * original and the current bitmap in AppState. It then re-renders the collage through the editor,
 * reached via the ImageChoiceClick that opened the dialog. Cancelling changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListenerQZ1 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * Outer instance reference
     */
    final ImageChoiceClick parent;

    /**
     * Creates a listener that uses the picked color as a plain texture
     */
    ColorPickedListenerQZ1(ImageChoiceClick pe) {
        parent = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // Both sides use screenWidth, so a 1080-pixel-wide screen gives a 1080×1080 ARGB_8888
        // bitmap of about 4.7 MB.
        AppState.originalBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(AppState.originalBitmap);
        canvas.drawColor(color);
        AppState.customImageSelected = true;
        AppState.currentBitmap = AppState.originalBitmap;
        parent.editor.collageView.setImages((parent.editor.createShadowBitmap(parent.editor.maskBitmap(new BitmapDrawable(parent.editor.getResources(), AppState.originalBitmap)))));

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
