/*
 * Click handler that rotates the shared AppState.cropBitmap 90 degrees clockwise. It stores the
 * rotated copy back in AppState and shows it in the given image view, so each click adds another
 * quarter turn.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

class RotateClickListener2 implements View.OnClickListener {
	final Qowestlasu1 activity;

	private final Pataqiodlsbbb1 imageView;

    RotateClickListener2(Qowestlasu1 activity, Pataqiodlsbbb1 v) {
		this.activity = activity;
        imageView = v;
    }

    @Override
    public void onClick(View v) {

        // Any Exception, such as cropBitmap being null, is swallowed and the view keeps its old
        // image.
        try {
            Matrix m = new Matrix();
            m.postRotate((float) 90.0);

            // Passing the full width and height with the matrix creates a new bitmap with swapped
            // sides, for example 400x300 becomes 300x400. Setting filter to true smooths the
            // pixels.
            AppState.cropBitmap = Bitmap
                    .createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(),
                            AppState.cropBitmap.getHeight(), m, true);
            imageView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception e) {
        }

    }
}
