package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * The touch point a collage view hands to its tap callback, in view coordinates.
 */
public class ItemInfo {
	float x;
	float y;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
