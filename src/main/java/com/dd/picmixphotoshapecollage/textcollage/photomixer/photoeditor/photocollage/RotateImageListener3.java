/*
 * Rotates the shared crop bitmap by 90 degrees on each tap and shows the result in the given image
 * view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;

class RotateImageListener3 implements View.OnClickListener {
   final Qowestlasp1 activity;
   private final Pataqiodlsbbb1 imageView;

   RotateImageListener3(Qowestlasp1 activity, Pataqiodlsbbb1 imageView) {
      this.activity = activity;
      this.imageView = imageView;
   }

   @Override
   public void onClick(View view) {
      try {
         Matrix matrix = new Matrix();
         matrix.postRotate(90.0F);
         // A new rotated bitmap with filtering replaces AppState.cropBitmap, and width and height
         // swap: for example, 400x300 becomes 300x400. Four taps return to the starting
         // orientation.
         AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
         this.imageView.setImageBitmap(AppState.cropBitmap);
      } catch (Exception e) {
         // Any exception is swallowed, which leaves both the shared bitmap and the view unchanged.
         ;
      }

   }
}
