/*
 * Applies an abstract per-pixel function to a packed ARGB image row by row. filter copies each row
 * of width pixels into a buffer and replaces every entry with filterPixel(x, y, value). It copies
 * the row into a new output array, leaving the input array unchanged. pixels must hold at least
 * width times height entries.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

abstract public class PixelFilter {
	private int width;
	private int height;
	protected boolean preserveAlpha = false;

	public int[] filter(int[] pixels, int width, int height) {
		this.width = width;
		this.height = height;
		setDimensions(this.width, this.height);
		int[] inPixels = new int[this.width];
		int[] outPixels = new int[this.width * this.height];
		int y = 0;
		for (; y < this.height; y++) {
			int and = 0;
			for (int i = this.width * y; i < (this.width * y + this.width); i++) {
				inPixels[and] = pixels[i];
				and++;
			}

			for (int x = 0; x < this.width; x++)

				inPixels[x] = filterPixel(x, y, inPixels[x]);

			and = 0;
			for (int i = this.width * y; i < (this.width * y + this.width); i++) {
				outPixels[i] = inPixels[and];
				and++;
			}
		}
		return outPixels;
	}

	public void setDimensions(int width, int height) {
		this.width = width;
		this.height = height;

	}

	abstract public int filterPixel(int x, int y, int rgb);
}
