/*
 * Two-constant enum, Ubhais and Aaadis, with no fields or methods.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum FlipMode
{
	Ubhais, Aaadis;
}
