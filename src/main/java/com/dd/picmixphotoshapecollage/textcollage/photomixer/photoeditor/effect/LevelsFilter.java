/*
 * Remaps every colour channel so that the range inputLow..inputHigh, given as fractions of 255,
 * stretches linearly onto outputLow..outputHigh, clamped to 0..255 and keeping alpha. filterRegion
 * builds the table, rewrites the given array in place through mapPixel and returns that same
 * array. It then discards the table.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter {

	private int[][] lookupTables;
	private float inputLow = 0;
	private float inputHigh = 1;
	private float outputLow = 0;
	private float outputHigh = 1;

	public void setInputLow(float level) {

		inputLow = level;
	}

	public void setInputHigh(float level) {

		inputHigh = level;
	}

	@Override
	protected int[] filterRegion(int width, int height, int[] pixels,
			Rect region) {
		// The histogram only serves to check that width times height is positive. Otherwise no
		// table is built and mapPixel passes pixels through unchanged.
		Histogram histogram = new Histogram(pixels, width, height, 0, width);
		if (histogram.getPixelCount() > 0) {
			lookupTables = new int[3][256];
			float low = inputLow * 255;
			float high = inputHigh * 255;
			// Equal bounds would divide by zero, so high is raised by one.
			if (low == high)
				high++;
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 256; j++) {
					// Example: inputLow 0.2 and inputHigh 0.8 give low 51 and high 204, so 51 maps
					// to 0, 204 to 255 and 128 to 128.
					lookupTables[i][j] = ImageUtils
							.clampByte((int) ((outputLow + (outputHigh - outputLow)
									* (j - low) / (high - low)) * 255));
				}
			}
		} else
			lookupTables = null;
		int i = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[i] = mapPixel(x, y, pixels[i]);
				i++;
			}
		}

		lookupTables = null;
		return pixels;
	}

	public int mapPixel(int x, int y, int rgb) {

		int a = rgb & 0xff000000;
		return lookupTables != null ? a | (lookupTables[0][(rgb >> 16) & 0xff] << 16)
				| (lookupTables[1][(rgb >> 8) & 0xff] << 8)
				| lookupTables[2][rgb & 0xff]
				: rgb;
	}

	@Override
	public String toString() {

		return "Colors/Levels...";
	}

}
