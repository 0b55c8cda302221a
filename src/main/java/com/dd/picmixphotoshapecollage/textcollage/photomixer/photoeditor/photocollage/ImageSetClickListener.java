/*
 * Captures the given layout into a bitmap. When that works, it stores the bitmap in AppState as
 * both the captured and the selected image, resets the font index and blur bar, gives the collage
 * view a masked copy with a blurred shadow, and closes the crop dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ImageSetClickListener implements View.OnClickListener {
    final Qowestlask1 host;
    private final RelativeLayout layout;

    ImageSetClickListener(Qowestlask1 host, RelativeLayout layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.capturedBitmap = Qowestlask1.captureView(layout);
        // A null capture changes nothing else and leaves the crop dialog open.
        if (AppState.capturedBitmap != null) {
            AppState.selectedBitmap = AppState.capturedBitmap;
            host.fontIndex = 0;
            host.textureBlurSeekBar.setProgress(0);
            // The bitmap is masked first and then blurred, and the result becomes the collage
            // view's images.
            host.collageView.setImages(host.createBlurredShadow(host.maskBitmapWithDrawable(new BitmapDrawable(host.getResources(), AppState.capturedBitmap))));
            host.cropDialog.dismiss();
        }
    }
}
