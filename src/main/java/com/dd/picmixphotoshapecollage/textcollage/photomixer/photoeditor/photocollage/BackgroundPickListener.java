package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

/**
 * Captures the layout as a bitmap and makes it the new background. It resets blurLevel and the
 * blur bar, masks and shadows the capture, sets it on collageView, then closes cropDialog.
 */
class BackgroundPickListener implements OnClickListener
{
    final Qowestlasz1 owner;
    private final RelativeLayout layout;

    BackgroundPickListener(Qowestlasz1 owner2, RelativeLayout layout)
    {
        this.owner = owner2;
        this.layout = layout;
    }

    @Override
    public void onClick(View v)
    {
        AppState.capturedBitmap = Qowestlasz1.captureView(this.layout);
        // If the capture is null nothing changes, and the crop dialog stays open.
        if (AppState.capturedBitmap != null)
        {
            AppState.originalBitmap = AppState.currentBitmap = AppState.capturedBitmap;
            this.owner.blurLevel = 0;
            this.owner.textureBlurBar.setProgress(0);
            this.owner.collageView.setImages(this.owner.createShadowBitmap(this.owner.maskBitmap(new BitmapDrawable(this.owner.getResources(), AppState.capturedBitmap))));
            this.owner.cropDialog.dismiss();
        }
    }
}
