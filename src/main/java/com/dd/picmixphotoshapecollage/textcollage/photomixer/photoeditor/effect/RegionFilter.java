/*
 * Runs a filter over the whole image: apply sets imageRect and filterRect to the full width and
 * height. Subclasses can adjust filterRect in prepare before it is passed to filterRegion.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.graphics.Rect;

public abstract class RegionFilter {
    public static String libraryTag = "vuze";

    protected Rect imageRect;
	protected Rect filterRect;

	public int[] apply(int[] inPixels, int width, int height) {
		imageRect = new Rect(0, 0, width, height);
		filterRect = new Rect(0, 0, width, height);
		prepare(filterRect);
		return filterRegion(width, height, inPixels, filterRect);
	}

	protected void prepare(Rect rect) {
	}
	protected abstract int[] filterRegion(int width, int height, int[] inPixels, Rect rect);
}
