package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

/**
 * Each click rotates AppState.cropBitmap by 90 degrees clockwise and shows the result in
 * target.
 */
class RotateImageListener implements View.OnClickListener {
    final Qopitolasb1 parent;
    private final Pataqiodlsbbb1 target;

    RotateImageListener(Qopitolasb1 activity, Pataqiodlsbbb1 target) {
        this.parent = activity;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // A null cropBitmap throws inside the try and is ignored, so the bitmap and the view
        // stay unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // The rotated copy has its width and height swapped.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            this.target.setImageBitmap(AppState.cropBitmap);
        } catch (Exception e) {
        }
    }
}
