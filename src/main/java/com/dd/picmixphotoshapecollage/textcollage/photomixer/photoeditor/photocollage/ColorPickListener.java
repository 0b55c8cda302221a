/*
 * Turns a colour chosen in the AmbilWarna dialog into the collage background: on OK it fills a new
 * square bitmap, screenWidth on each side, with that colour, flags the background as custom and
 * passes it through the activity's drawableToBitmap and applyShadow into collageView. Cancel
 * leaves everything as it was.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;


import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPickListener implements OnAmbilWarnaListener
{
	final ToolbarClickListener clickListener;

	ColorPickListener(ToolbarClickListener listener)
	{
		clickListener = listener;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		AppState.textureBitmap = Bitmap.createBitmap(AppState.screenWidth, AppState.screenWidth, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(AppState.textureBitmap);
		cv.drawColor(color);
		AppState.customBackground = true;
		// textureBitmap and selectedTexture now name the same bitmap object.
		AppState.selectedTexture = AppState.textureBitmap;
		clickListener.activity.collageView.setImages(clickListener.activity.applyShadow(clickListener.activity
				.drawableToBitmap(new BitmapDrawable(clickListener.activity.getResources(), AppState.textureBitmap))));

	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
