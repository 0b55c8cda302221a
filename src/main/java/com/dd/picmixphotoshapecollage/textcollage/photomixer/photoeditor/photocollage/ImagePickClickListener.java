/*
 * Handles clicks in the texture grid.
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
 * Texture grid click handler. The clicked view's id is used as an index into
 * AppState.textureIds.
 */
class ImagePickClickListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    ImagePickClickListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onClick(View view) {
        // The eiditoreoption12 entry opens a color picker starting at red to make a solid-color
        // texture.
        if (AppState.textureIds[view.getId()] == R.drawable.eiditoreoption12) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickedListenerQU1(this)).show();
        } else if (AppState.textureIds[view.getId()] == R.drawable.gallerycroos) {
            this.activity.blurSeek.setProgress(0);
            AppState.customTexture = true;
            this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 300);
        } else {
            // Any other id is a bundled drawable. effectLevel and the blur bar are reset to 0, so
            // no earlier blur level carries over to the new texture.
            AppState.customTexture = false;
            this.activity.effectLevel = 0;
            this.activity.blurSeek.setProgress(0);
            this.activity.backgroundRes = AppState.textureIds[view.getId()];
            // The drawable is decoded at full resource size into the shared textureBitmap.
            AppState.textureBitmap = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.backgroundRes);
            // The effect bitmap points to the same unblurred bitmap until the blur bar is used
            // again.
            AppState.effectBitmap = AppState.textureBitmap;
            // The texture is shown through the same chain as the color path: maskDrawable, then
            // addShadow, then setImages.
            this.activity.collageView.setImages(this.activity.addShadow(this.activity.maskDrawable(new BitmapDrawable(this.activity.getResources(), AppState.textureBitmap))));
        }
    }
}
