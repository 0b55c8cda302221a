/*
 * Handles a tap on a background option. The color option opens a color picker. The gallery option
 * resets the filter bar and starts Patrioalsh1 for a result. Any other option decodes that
 * drawable as the new background and shows it on the collage.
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

class ImageOptionClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    ImageOptionClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes the option resources: color picker, gallery, or a built-in background
        if (AppState.textureIds[view.getId()] == R.drawable.eiditoreoption12) {
            // The picker opens on red with alpha selection enabled; the chosen color goes to
            // BackgroundColorListener.
            new AmbilWarnaDialog(owner, Color.RED, true, new BackgroundColorListener(this)).show();
        } else if (AppState.textureIds[view.getId()] == R.drawable.gallerycroos) {
            owner.blurLevelSeekBar.setProgress(0);
            AppState.pickFromGallery = true;
            // Request code 300 identifies this pick when the result returns to owner;
            // pickFromGallery is true only in this branch.
            owner.startActivityForResult(new Intent(owner, Patrioalsh1.class), 300);
        } else {
            AppState.pickFromGallery = false;
            owner.backgroundIndex = 0;
            owner.blurLevelSeekBar.setProgress(0);
            owner.backgroundSelectedIndex = AppState.textureIds[view.getId()];
            AppState.backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), owner.backgroundSelectedIndex);
            // effectBitmap starts as the same bitmap as backgroundBitmap, and the level and seek
            // bar are reset to 0, so filtering starts from the unfiltered image.
            AppState.effectBitmap = AppState.backgroundBitmap;
            owner.collageView.setImages(owner.blurShadow(owner.maskToBitmap(new BitmapDrawable(owner.getResources(), AppState.backgroundBitmap))));
        }
    }
}
