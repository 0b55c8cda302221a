/*
 * Handles taps on the option views. One option opens a color picker whose choice
 * ColorPickListener2 turns into the background. Another opens Patrioalsh1 for a result under
 * request code 300. Every other option decodes the tapped texture resource as the new background,
 * kept in AppState.currentBitmap and previewBitmap, then masked, shadowed and set on the collage
 * view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The tapped view's id is used as an index into AppState.textureIds, so ids must be valid indexes
 * of that array.
 */
class OptionClickListener implements View.OnClickListener {
    final Qopitolasr1 activity;

    OptionClickListener(Qopitolasr1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        if (AppState.textureIds[v.getId()] == R.drawable.eiditoreoption12) {
            // The picker starts at red; AppState changes only when ColorPickListener2.onOk runs,
            // so cancelling leaves the background as it was.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickListener2(this)).show();
        } else if (AppState.textureIds[v.getId()] == R.drawable.gallerycroos) {
            this.activity.textureBlurSeekBar.setProgress(0);
            // customSelected is set here, before the picked image comes back under request code
            // 300.
            AppState.customSelected = true;
            this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 300);
        } else {
            // filterLevel and the seek bar both return to 0, so a new texture starts unfiltered.
            // previewBitmap is the same object as currentBitmap until a filter is applied.
            AppState.customSelected = false;
            this.activity.filterLevel = 0;
            this.activity.textureBlurSeekBar.setProgress(0);
            this.activity.textureResId = AppState.textureIds[v.getId()];
            AppState.currentBitmap = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.textureResId);
            AppState.previewBitmap = AppState.currentBitmap;
            this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskWithDrawable(new BitmapDrawable(this.activity.getResources(), AppState.currentBitmap))));
        }
    }
}
