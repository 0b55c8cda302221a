/*
 * Each click rotates the shared AppState.cropBitmap by 90 degrees, stores the result back in that
 * field and shows it in the crop view, so four clicks bring the image back to where it started.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

/**
 * Each click turns the crop bitmap a further quarter turn and shows it in the crop view.
 */
class RotateImageClickListenerQH1 implements View.OnClickListener {
    final Qopitolash1 editor;
    private final Pataqiodlsbbb1 cropView;

    RotateImageClickListenerQH1(Qopitolash1 editor, Pataqiodlsbbb1 cropView) {
        this.editor = editor;
        this.cropView = cropView;
    }

    @Override
    public void onClick(View view) {
        // An exception from createBitmap, for example when cropBitmap is null, is swallowed, and
        // both the field and the view stay unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // The new bitmap has width and height swapped, so 300x200 becomes 200x300, and
            // filtering is on.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception exception) {
        }
    }
}
