/*
 * Uses the current look of the crop layout as the collage background. It snapshots the layout into
 * a bitmap, resets the blur level, and rebuilds the collage images through the activity's mask and
 * shadow helpers.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ChooseBackgroundListener implements View.OnClickListener {
   final Qowestlasp1 activity;
   private final RelativeLayout layout;

   ChooseBackgroundListener(Qowestlasp1 activity, RelativeLayout layout) {
      this.activity = activity;
      this.layout = layout;
   }

   @Override
   public void onClick(View view) {
      AppState.pickedBitmap = Qowestlasp1.captureViewCopy(this.layout);
      // A null capture leaves pickedBitmap null, skips the rest, and keeps the dialog open.
      if(AppState.pickedBitmap != null) {
         // All three shared fields point to the same bitmap instance.
         AppState.backgroundBitmap = AppState.filteredBackground = AppState.pickedBitmap;
         this.activity.filterLevel = 0;
         this.activity.textureBlurSeek.setProgress(0);
         this.activity.collageView.setImages(this.activity.createShadowBitmap(this.activity.maskBitmapFromDrawable(new BitmapDrawable(this.activity.getResources(), AppState.pickedBitmap))));
         this.activity.cropDialog.dismiss();
      }

   }
}
