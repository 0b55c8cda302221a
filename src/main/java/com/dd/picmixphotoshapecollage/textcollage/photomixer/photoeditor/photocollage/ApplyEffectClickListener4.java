/*
 * Handles a tap in an item's options dialog by loading that item's image at screen size, flipping
 * it with FlipMode2.Aaadis and handing the result to SaveBitmapTask5, which writes it to a temp
 * file and chains on to FlipResultTask.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectClickListener4 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	private final Dialog dialog;

	private final Object item;

	ApplyEffectClickListener4(final Qowestlasp1 owner, final Dialog dialog, final Object item)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View v)
	{
		this.dialog.dismiss();

		Point point = new Point();

		point = this.owner.getScreenSize();

		// The item must be an ImageItem whose tag holds the image path; the bitmap is kept on the
		// owner so SaveBitmapTask5 can recycle it after writing.
		this.owner.loadedBitmap = BitmapLoader.loadScaledBitmap(this.owner, point.x, point.y, true, null, ((ImageItem) this.item)
				.getTag().toString());

		try
		{
			if (this.owner.loadedBitmap != null)
				new SaveBitmapTask5(this.owner, Qowestlasp1.flipBitmap(this.owner.loadedBitmap, FlipMode2.Aaadis))
						.execute(new String[]
						{ this.owner.tempImagePath });
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}
}
