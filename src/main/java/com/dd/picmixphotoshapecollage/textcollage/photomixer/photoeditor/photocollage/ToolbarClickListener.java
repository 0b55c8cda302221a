/*
 * Handles taps on texture toolbar buttons, using each button's view id as an index into
 * AppState.textureIds. One texture id opens a colour picker whose OK is handled by
 * ColorPickListener, one starts Patrioalsh1 with request code 300 to pick a custom background, and
 * any other loads that drawable as the background texture and applies it to collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarClickListener implements View.OnClickListener
{

	final Qopitolasb1 activity;

	ToolbarClickListener(Qopitolasb1 main)
	{
		activity = main;
	}

	@Override
	public void onClick(View v)
	{
		// View ids must be valid indexes into textureIds, from 0 to its length minus 1, or this
		// throws ArrayIndexOutOfBoundsException.
		if (AppState.textureIds[v.getId()] == R.drawable.eiditoreoption12)
		{
			new AmbilWarnaDialog(activity, Color.RED, true, new ColorPickListener(this)).show();
		}
		else if (AppState.textureIds[v.getId()] == R.drawable.gallerycroos)
		{
			activity.textureBlurSeek.setProgress(0);
			AppState.customBackground = true;
			activity.startActivityForResult(new Intent(activity, Patrioalsh1.class), 300);
		}
		else
		{
			AppState.customBackground = false;
			// A built-in texture resets textureIndex and the blur seek bar to 0 and clears the
			// custom flag, then the decoded bitmap is shared as both textureBitmap and
			// selectedTexture.
			activity.textureIndex = 0;
			activity.textureBlurSeek.setProgress(0);
			activity.defaultTexture = AppState.textureIds[v.getId()];
			AppState.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.defaultTexture);
			AppState.selectedTexture = AppState.textureBitmap;
			activity.collageView.setImages(activity.applyShadow(activity.drawableToBitmap(new BitmapDrawable(activity.getResources(), AppState.textureBitmap))));
		}
	}

}
