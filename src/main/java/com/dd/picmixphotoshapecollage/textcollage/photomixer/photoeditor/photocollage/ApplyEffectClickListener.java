/*
 * On tap, closes the dialog, loads the item's image scaled to the display size into
 * activity.sourceBitmap and, when a bitmap comes back, flips it and hands the result to
 * SaveBitmapTask, which saves it and then starts FlipPhotoTask.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectClickListener implements View.OnClickListener
{
	final Qopitolasb1 activity;
	private final Dialog dialog;
	private final Object item;

	ApplyEffectClickListener(Qopitolasb1 main, Dialog dialog, Object item)
	{
		this.activity = main;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();

		Point point = new Point();
		point = activity.getDisplaySize();
		// The item must be an ImageItem; this cast sits outside the try, so a ClassCastException
		// escapes onClick.
		activity.sourceBitmap = BitmapLoader.loadScaledBitmap(activity, point.x, point.y, true, null, ((ImageItem) item)
				.getTag());
		try
		{
			if (activity.sourceBitmap != null)
			{
				new SaveBitmapTask(activity, Qopitolasb1.flipBitmap(activity.sourceBitmap, FlipDirection.Aaadis)).execute(new String[] { activity.tempImagePath });
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
}
