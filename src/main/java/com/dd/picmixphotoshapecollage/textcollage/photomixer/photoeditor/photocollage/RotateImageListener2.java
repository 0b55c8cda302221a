package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

/**
 * Each tap turns AppState.currentBitmap a quarter turn and shows the result in the crop view.
 */
class RotateImageListener2 implements View.OnClickListener{
    final Qowestlasae1 editor;

    private final Pataqiodlsbbb1 imageView;

    RotateImageListener2( Qowestlasae1 qowestlasae, Pataqiodlsbbb1 cropImageView) {
        editor = qowestlasae;
        imageView = cropImageView;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // Width and height swap, so 800x600 becomes 600x800. On an exception the field keeps
            // the old bitmap, because it is assigned only after createBitmap returns.
            AppState.currentBitmap = Bitmap.createBitmap(AppState.currentBitmap, 0, 0, AppState.currentBitmap.getWidth(), AppState.currentBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppState.currentBitmap);
        } catch (Exception e) {
        }
    }
}
