/*
 * Handles a tap on a background option, looked up by view id in AppState.textureIds: one entry
 * opens a colour picker, one opens a gallery activity for a custom image, and any other applies
 * that texture as the collage background.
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
 * View ids serve as indexes into AppState.textureIds, so each option's id must lie within
 * that array.
 */
class ImageOptionClickListener2 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	ImageOptionClickListener2(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(final View v)
	{
		if (AppState.textureIds[v.getId()] == R.drawable.eiditoreoption12)
		{
			// Red is only the picker's starting colour; ColorFillListener2 builds the background
			// on confirm.
			final AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this.owner, Color.RED, true, new ColorFillListener2(this));
			colorDialog.show();
		}
		else if (AppState.textureIds[v.getId()] == R.drawable.gallerycroos)
		{
			this.owner.textureBlurSeek.setProgress(0);
			AppState.customBackground = true;

			final Intent intent = new Intent(this.owner, Patrioalsh1.class);
			// Request code 300 identifies this result when the activity returns to the owner.
			this.owner.startActivityForResult(intent, 300);
		}
		else
		{
			AppState.customBackground = false;
			// A new texture starts unblurred, so the blur level and its seek bar are both reset to
			// 0.
			this.owner.filterLevel = 0;
			this.owner.textureBlurSeek.setProgress(0);
			this.owner.defaultLayoutRes = AppState.textureIds[v.getId()];
			AppState.backgroundBitmap = BitmapFactory.decodeResource(this.owner.getResources(), this.owner.defaultLayoutRes);
			AppState.filteredBackground = AppState.backgroundBitmap;

			this.owner.collageView.setImages(this.owner.createShadowBitmap(this.owner.maskBitmapFromDrawable(new BitmapDrawable(this.owner.getResources(), AppState.backgroundBitmap))));
		}
	}
}
