/*
 * On confirm, builds a square bitmap filled with the picked colour, makes it the shared background
 * and redraws the collage from it through the owner's mask and shadow steps.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorFillListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ImageOptionClickListener2 host;

	ColorFillListener2(final ImageOptionClickListener2 host)
	{
		this.host = host;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color)
	{
		// Both sides use screenWidth, so a 1080-pixel-wide screen gives a 1080x1080 ARGB_8888
		// bitmap of 4,665,600 bytes.
		AppState.backgroundBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(AppState.backgroundBitmap);
		canvas.drawColor(color);
		AppState.customBackground = true;
		// No blur is applied, so the filtered copy is the same bitmap.
		AppState.filteredBackground = AppState.backgroundBitmap;

		this.host.owner.collageView.setImages(this.host.owner.createShadowBitmap(this.host.owner.maskBitmapFromDrawable(new BitmapDrawable(this.host.owner.getResources(), AppState.backgroundBitmap))));
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog)
	{
	}
}
