/*
 * Each click rotates the shared AppState.cropBitmap by a further 90 degrees and shows the result
 * in the given crop view. The rotated bitmap replaces the field, so four clicks bring it back to
 * its starting orientation.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

/** Rotates the crop bitmap 90° clockwise and shows it in the crop view. */
class RotateImageClickListener implements View.OnClickListener {

    final Qopitolasr1 host;
    private final Pataqiodlsbbb1 cropView;

    RotateImageClickListener(Qopitolasr1 host, Pataqiodlsbbb1 cropView) {
        this.host     = host;
        this.cropView = cropView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // The rotation matrix swaps the dimensions, so an 800x600 bitmap becomes 600x800;
            // filter true smooths the resampling. If anything throws, the field and view keep
            // their previous bitmap.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0,
                    AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception ignore) { }
    }
}
