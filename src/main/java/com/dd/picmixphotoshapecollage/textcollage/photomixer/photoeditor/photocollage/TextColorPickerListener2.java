/*
 * Sets a picked colour as the text entry's text colour; unlike the background picker, nothing is
 * stored on the owner, and cancelling does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Qowestlasp1 owner;

	TextColorPickerListener2(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color)
	{
		this.owner.textInput.setTextColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog)
	{
	}
}
