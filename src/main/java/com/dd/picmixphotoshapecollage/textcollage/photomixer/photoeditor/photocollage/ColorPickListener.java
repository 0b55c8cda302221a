package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorState;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Turns a picked colour into a square solid background, bitmapSize pixels per side, and rebuilds
 * the collage images. Cancelling changes nothing.
 */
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
		EditorState.backgroundBitmap = Bitmap.createBitmap(EditorState.bitmapSize, EditorState.bitmapSize, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(EditorState.backgroundBitmap);
		cv.drawColor(color);
		EditorState.customBackground = true;
		// Both fields point to the same new bitmap.
		EditorState.originalBackground = EditorState.backgroundBitmap;
		clickListener.activity.collageView.setImages(clickListener.activity.buildImages(clickListener.activity
				.convertDrawable(new BitmapDrawable(clickListener.activity.getResources(), EditorState.backgroundBitmap))));

	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
