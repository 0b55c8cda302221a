/*
 * Applies a picked colour as the text entry's background and records it in the owner's
 * textBackgroundColor; cancelling the picker changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Qowestlasp1 owner;

	BackgroundColorPickerListener2(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color)
	{
		this.owner.textBackgroundColor = color;
		this.owner.textInput.setBackgroundColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog)
	{
	}
}
