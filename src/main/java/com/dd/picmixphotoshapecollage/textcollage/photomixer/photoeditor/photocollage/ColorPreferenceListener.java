/*
 * Stores a picked colour in SharedPreferences under color_2 when the owner's useSecondColor flag
 * is set, otherwise under color_1; only the color_1 path also sets the collage brush colour.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Qowestlasp1 owner;

	private final SharedPreferences prefs;

	ColorPreferenceListener(final Qowestlasp1 owner, final SharedPreferences prefs)
	{
		this.owner = owner;
		this.prefs = prefs;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color)
	{
		if (this.owner.useSecondColor)
		{
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putInt("color_2", color);
			// commit writes synchronously before onOk returns.
			editor.commit();
		}
		else
		{
			final SharedPreferences.Editor editor = this.prefs.edit();
			editor.putInt("color_1", color);
			editor.commit();
			// The second colour is saved but not applied here.
			this.owner.collageView.setBrushColor(color);
		}
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog)
	{
	}
}
