/*
 * Rotates AppState.cropBitmap a quarter turn on each click and shows the result in the given
 * Pataqiodlsbbb1 view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

class RotateClickListener implements View.OnClickListener {
    private final Pataqiodlsbbb1 imageView;
    final Qopitolasm1 owner;

    RotateClickListener(Qopitolasm1 energy_menu, Pataqiodlsbbb1 imageView) {
        owner = energy_menu;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            // Rotates the shared bitmap by 90 degrees clockwise
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // The rotated copy replaces the shared bitmap, so turns add up: a 400x300 image
            // becomes 300x400, and four clicks restore the first orientation. Any exception, such
            // as a null bitmap, skips the update and leaves the view as it was.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception exception) {
        }
    }
}
