/*
 * Turns a click into a snapshot of the given layout. The captured bitmap becomes AppState's
 * current bitmap, the activity's font position and blur seek bar reset to 0, and a masked,
 * shadowed copy replaces the collage view's images before the crop dialog closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ApplyCaptureClickListener implements View.OnClickListener {
    final Qowestlasae1 activity;
    private final RelativeLayout layout;

     ApplyCaptureClickListener(Qowestlasae1 activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.capturedBitmap = Qowestlasae1.captureViewBitmap(layout);
        // A null capture leaves the state, the views and the dialog untouched.
        if(AppState.capturedBitmap!=null){
            AppState.currentBitmap = AppState.capturedBitmap;
            this.activity.fontPosition = 0;
            this.activity.textureBlurSeekBar.setProgress(0);
            this.activity.collageView.setImages(this.activity.createShadowBitmap(this.activity.maskBitmapAlpha(new BitmapDrawable(this.activity.getResources(), AppState.capturedBitmap))));
            this.activity.cropDialog.dismiss();
        }
    }
}
