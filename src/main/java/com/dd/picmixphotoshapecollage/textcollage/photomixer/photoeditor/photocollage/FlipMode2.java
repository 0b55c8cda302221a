/*
 * Two flip modes; ApplyEffectClickListener4 passes Aaadis to flipBitmap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum FlipMode2
{
	Ubhais, Aaadis
}
