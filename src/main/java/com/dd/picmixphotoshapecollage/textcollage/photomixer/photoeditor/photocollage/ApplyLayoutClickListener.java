/*
 * Captures the given layout as a bitmap and uses it as the mask, background and effect bitmap in
 * AppState. It then resets the background index and blur slider to zero, sets the blurred,
 * shadowed result on the collage view and closes the crop dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ApplyLayoutClickListener implements View.OnClickListener {
    private final RelativeLayout layout;
    final Qopitolasm1 activity;

    ApplyLayoutClickListener(Qopitolasm1 qopitolasm1, RelativeLayout layout) {
        activity = qopitolasm1;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.maskBitmap = Qopitolasm1.captureView(layout);
        // A null capture leaves the background, blur and dialog untouched, though maskBitmap is
        // still overwritten.
        if (AppState.maskBitmap != null) {
            // All three AppState fields point at the same bitmap object, so a change to its pixels
            // through one field shows through the others.
            AppState.backgroundBitmap = AppState.effectBitmap = AppState.maskBitmap;
            activity.backgroundIndex = 0;
            activity.blurLevelSeekBar.setProgress(0);
            activity.collageView.setImages(activity.blurShadow(activity
                    .maskToBitmap(new BitmapDrawable(activity.getResources(),
                            AppState.maskBitmap))));
            activity.cropDialog.dismiss();
        }
    }
}
