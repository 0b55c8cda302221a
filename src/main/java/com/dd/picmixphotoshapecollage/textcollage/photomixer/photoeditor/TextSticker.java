/*
 * A Sticker that adds nothing, built from the drawable it is given.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.Drawable;

public class TextSticker extends Sticker {

	public TextSticker(Drawable drawable) {
		super(drawable);
	}
}
