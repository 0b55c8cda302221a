/*
 * Turns the given layout into a texture. It snapshots the layout as a bitmap and stores it in
 * AppState as both the texture and the selected texture. It then resets the activity's texture
 * index and blur slider to zero, sets the shadowed bitmap on the collage view and closes the crop
 * dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class ApplyFrameClickListener implements View.OnClickListener {
    private final RelativeLayout layout;
    final Qopitolasb1 activity;

    ApplyFrameClickListener(Qopitolasb1 qopitolasb1, RelativeLayout layout) {
        activity = qopitolasb1;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.textureBitmap = Qopitolasb1.viewToBitmapCopy(layout);
        if (AppState.textureBitmap != null) {
            AppState.selectedTexture = AppState.textureBitmap;
            activity.textureIndex = 0;
            activity.textureBlurSeek.setProgress(0);
            activity.collageView.setImages(activity.applyShadow(activity.drawableToBitmap(new BitmapDrawable(
                    activity.getResources(), AppState.textureBitmap))));
            activity.cropDialog.dismiss();
        }
    }
}
