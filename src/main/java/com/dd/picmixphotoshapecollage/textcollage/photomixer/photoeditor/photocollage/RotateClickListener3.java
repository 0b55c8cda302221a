/*
 * Click handler that replaces the shared AppState.cropBitmap with a rotated copy and displays it
 * in a Pataqiodlsbbb1 view. The owner is only stored.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

/**
 * Rotates AppState.cropBitmap 90° clockwise and shows it. Repeated clicks step through 90, 180,
 * 270 and back to 0.
 */
class RotateClickListener3 implements OnClickListener
{
    final Qowestlasz1 owner;
    private final Pataqiodlsbbb1 imageView;

    RotateClickListener3(Qowestlasz1 owner2, Pataqiodlsbbb1 imageView2)
    {
        this.owner = owner2;
        this.imageView = imageView2;
    }

    @Override
    public void onClick(View v)
    {
        // Any exception, such as one from a null cropBitmap, is swallowed, and the bitmap and view
        // stay unchanged.
        try
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // Each click rotates the latest result, so turns add up, and a 400x300 image becomes
            // 300x400 and then 400x300 again.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(AppState.cropBitmap);
        }
        catch (Exception e)
        {
        }
    }
}
