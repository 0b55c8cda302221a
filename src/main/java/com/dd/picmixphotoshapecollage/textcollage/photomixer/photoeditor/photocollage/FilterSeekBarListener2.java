/*
 * Tracks the blur seek bar in the owner's filterLevel and, when the user lets go, redraws the
 * collage background either unblurred or blurred at that level.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

class FilterSeekBarListener2 implements SeekBar.OnSeekBarChangeListener
{
	final Qowestlasp1 owner;

	FilterSeekBarListener2(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar)
	{
		// Releasing at 0 shows the raw background and bumps filterLevel to 1; filteredBackground
		// keeps its previous bitmap.
		if (this.owner.filterLevel == 0)
		{
			this.owner.filterLevel = 1;
			this.owner.collageView.setImages(this.owner.createShadowBitmap(this.owner.maskBitmapFromDrawable(new BitmapDrawable(this.owner.getResources(), AppState.backgroundBitmap))));
		}
		else
		{
			// Blur always starts from backgroundBitmap, so moving from level 5 to 3 gives a
			// level-3 blur, not a stacked one.
			AppState.filteredBackground = this.owner.applyBlur(AppState.backgroundBitmap, this.owner.filterLevel);

			this.owner.collageView.setImages(this.owner.createShadowBitmap(this.owner.maskBitmapFromDrawable(new BitmapDrawable(this.owner.getResources(), AppState.filteredBackground))));

		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar)
	{
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
	{
		this.owner.filterLevel = progress;
	}
}
