/*
 * A Sticker made from a drawable, with no behavior of its own.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.Drawable;

public class StickerDrawable extends Sticker {

	public StickerDrawable(Drawable drawable) {
		super(drawable);
	}
}
