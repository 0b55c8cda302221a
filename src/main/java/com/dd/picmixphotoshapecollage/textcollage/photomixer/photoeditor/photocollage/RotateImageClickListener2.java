/*
 * Rotates the shared AppState.cropBitmap by 90 degrees on each click, stores the rotated bitmap
 * back in that field and shows it in the given image view. Four clicks bring the image back to its
 * starting orientation.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

class RotateImageClickListener2 implements View.OnClickListener {
    final Qowestlask1 host;
    private final Pataqiodlsbbb1 imageView;

    RotateImageClickListener2(Qowestlask1 host, Pataqiodlsbbb1 imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // If any exception is thrown, cropBitmap and the view keep their previous image.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // Using the full source size with a 90 degree matrix gives a new bitmap with width and
            // height swapped, so 400x300 becomes 300x400. Passing true turns on filtering for the
            // resampled result.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception ignored){}
    }
}
