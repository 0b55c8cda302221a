/*
 * Switches the collage background according to the tapped option. The color option opens a color
 * picker, and ColorPickedListener finishes that path. The gallery option opens Patrioalsh1 for a
 * result. Any other option decodes the drawable resource as the new background, stores it in
 * AppState and on the activity, and sends it through the same mask-and-shadow helpers before
 * collageView.setImages.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Handles taps on background option views. Each view's id is used directly as an index into
 * AppState.textureIds, so option ids must stay within that array's bounds.
 */
class TextureClickListenerQAE1 implements OnClickListener {
    final Qowestlasae1 activity;

    TextureClickListenerQAE1(Qowestlasae1 qowestlasae1) {
        activity = qowestlasae1;
    }

    @Override
    public void onClick(View view) {
        if (AppState.textureIds[view.getId()] == R.drawable.eiditoreoption12) {
            // The picker starts at red and hands the chosen color to ColorPickedListener.
            new yuku.ambilwarna.AmbilWarnaDialog(activity, Color.RED, true, new ColorPickedListener(this)).show();
        } else if (AppState.textureIds[view.getId()] == R.drawable.gallerycroos) {
            activity.textureBlurSeekBar.setProgress(0);
            // usingCustomImage is set before the picker opens, so it stays true even if no image
            // comes back.
            AppState.usingCustomImage = true;
            Intent intent = new Intent(activity, Patrioalsh1.class);
            // The picked image returns to the activity under request code 300.
            activity.startActivityForResult(intent, 300);
        } else {
            AppState.usingCustomImage = false;
            activity.fontPosition = 0;
            activity.textureBlurSeekBar.setProgress(0);
            // backgroundResId keeps the chosen drawable id on the activity alongside the decoded
            // bitmap in AppState.
            activity.backgroundResId = AppState.textureIds[view.getId()];
            AppState.selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.backgroundResId);
            AppState.currentBitmap = AppState.selectedBitmap;
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), AppState.selectedBitmap);
            // Same mask-then-shadow path that ColorPickedListener uses for a solid color.
            activity.collageView.setImages(activity.createShadowBitmap(activity.maskBitmapAlpha(drawable)));
        }
    }
}
