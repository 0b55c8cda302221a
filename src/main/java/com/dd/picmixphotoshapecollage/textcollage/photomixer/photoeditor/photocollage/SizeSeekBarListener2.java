/*
 * Turns the size seek bar's position into the owner's brushSize and pushes it to the collage view
 * on every change.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.SeekBar;

class SizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener
{
	final Qowestlasp1 owner;

	SizeSeekBarListener2(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser)
	{
		// keep a minimum size of 10
		if (progress < 10)
		{
			// For example, a position of 3 becomes brush size 10, while 25 passes through
			// unchanged.
			progress = 10;
		}
		this.owner.brushSize = progress;

		this.owner.collageView.setBrushSize(this.owner.brushSize);
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar)
	{
	}
}
