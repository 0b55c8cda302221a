package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Saves the picked colour under color_2 or color_1, depending on isBackgroundColor. Only color_1 is
 * applied to the collage at once.
 */
class ColorPrefListener implements OnAmbilWarnaListener
{
	final Qopitolasb1 activity;
	private final SharedPreferences prefs;

	ColorPrefListener(Qopitolasb1 main, SharedPreferences prefs)
	{
		this.activity = main;
		this.prefs = prefs;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		if (activity.isBackgroundColor)
		{
			SharedPreferences.Editor e = prefs.edit();
			e.putInt("color_2", color);
			// commit writes synchronously on the calling thread.
			e.commit();
		}
		else
		{
			SharedPreferences.Editor e = prefs.edit();
			e.putInt("color_1", color);
			e.commit();
			activity.collageView.applyColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
