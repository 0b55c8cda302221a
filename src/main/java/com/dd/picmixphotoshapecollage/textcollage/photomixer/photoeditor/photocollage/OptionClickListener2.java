/*
 * Click handler for the background option buttons. Each button's view id indexes
 * AppState.textureIds, and the resource found there picks one of three paths. These are a solid
 * color fill through ColorFillListener, a gallery pick through Patrioalsh1 with request code 300,
 * or a built-in texture applied at once.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.internal.view.SupportMenu;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class OptionClickListener2 implements View.OnClickListener {

    OptionClickListener2(Qowestlask1 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // View ids must be valid indexes into textureIds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (AppState.textureIds[v.getId()] == R.drawable.eiditoreoption12) {
            // The picker opens with SupportMenu.CATEGORY_MASK as its starting color.
            new yuku.ambilwarna.AmbilWarnaDialog(activity, SupportMenu.CATEGORY_MASK, true, new ColorFillListener(this)).show();
        } else if (AppState.textureIds[v.getId()] == R.drawable.gallerycroos) {
            activity.textureBlurSeekBar.setProgress(0);
            // The flag is set before the picker activity starts, so it already holds when the
            // request code 300 result comes back.
            AppState.useCustomBackground = true;
        	activity.startActivityForResult(new Intent(activity, Patrioalsh1.class), 300);
        } else {
            AppState.useCustomBackground = false;
            activity.fontIndex = 0;
            // The effect seek bar and fontIndex are reset, so a new texture is shown without the
            // previous effect level.
            activity.textureBlurSeekBar.setProgress(0);
            activity.currentBackgroundRes = AppState.textureIds[v.getId()];
            AppState.selectedBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.currentBackgroundRes);
            AppState.displayBitmap = AppState.selectedBitmap;
            activity.collageView.setImages(activity.createBlurredShadow(activity.maskBitmapWithDrawable(new BitmapDrawable(activity.getResources(), AppState.selectedBitmap))));
        }
    }

    final Qowestlask1 activity;
}
