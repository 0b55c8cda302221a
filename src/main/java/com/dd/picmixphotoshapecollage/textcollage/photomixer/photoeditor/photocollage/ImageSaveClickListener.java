/*
 * The layout snapshot becomes both AppState.capturedBitmap and AppState.currentBitmap. The filter
 * state is reset, and the bitmap is masked, shadowed and set on the collage before the crop dialog
 * closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

/** Captures the layout as a bitmap and applies it to the collage view. */
class ImageSaveClickListener implements View.OnClickListener {

    final Qopitolasr1 host;
    private final RelativeLayout layout;

    ImageSaveClickListener(Qopitolasr1 host, RelativeLayout layout) {
        this.host   = host;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.capturedBitmap = Qopitolasr1.captureView(layout);
        // A null capture stops here. In that case only capturedBitmap is overwritten, and the crop
        // dialog stays open.
        if (AppState.capturedBitmap != null) {
            AppState.currentBitmap = AppState.capturedBitmap;
            host.filterLevel = 0;
            host.textureBlurSeekBar.setProgress(0);
            // The order is: wrap the bitmap in a drawable, then maskWithDrawable, then addShadow,
            // then hand the result to setImages.
            host.collageView.setImages(host.addShadow(
                    host.maskWithDrawable(new BitmapDrawable(host.getResources(), AppState.capturedBitmap))));
            host.cropDialog.dismiss();
        }
    }
}
