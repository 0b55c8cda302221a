/*
 * Counts red, green and blue values over a rectangle of packed ARGB pixels and derives summary
 * figures from those counts. The pixel constructor reads each row starting at offset plus y times
 * stride and fills three 256-bin tables. It then sets grayscale, the first and last non-empty bin
 * per channel (index 3 combines the channels), the smallest and largest bin counts, and the mean
 * per channel. The no-argument constructor leaves every array null.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

public class Histogram {

	public static String rootPackage = "com";
	
	public int getPixelCount() {
		return pixelCount;
	}
	
	protected int[][] counts = null;

	protected int pixelCount = 0;

	protected boolean grayscale = true;

	protected int[] minIndex = null;

	protected int[] maxIndex = null;

	protected int[] minCount = null;

	protected int[] maxCount = null;

	protected float[] meanValue = null;

	
	public Histogram() {
		counts = null;
		pixelCount = 0;
		grayscale = true;
		minIndex = null;
		maxIndex = null;
		minCount = null;
		maxCount = null;
		meanValue = null;
	}

	public Histogram(int[] pixels, int width, int height, int offset, int stride) {
		counts = new int[3][256];
		minIndex = new int[4];
		maxIndex = new int[4];
		minCount = new int[3];
		maxCount = new int[3];
		meanValue = new float[3];
		pixelCount = width * height;
		grayscale = true;

		for (int y = 0; y < height; y++) {
			int i = y * stride + offset;
			for (int x = 0; x < width; x++) {
				int p = pixels[i];
				counts[0][(p >> 16) & 255]++;
				counts[1][(p >> 8) & 255]++;
				counts[2][(p) & 255]++;
				i++;
			}
		}

		for (int i = 0; i < 256; i++) {
			// The test compares whole histograms bin by bin, so pixels (255,0,0), (0,255,0) and
			// (0,0,255) together still count as grayscale.
			if ((counts[0][i] != counts[1][i]) || (counts[1][i] != counts[2][i])) {
				grayscale = false;
				break;
			}
		}

		for (int i = 0; i < 3; i++) {
			int j;
			for (j = 0; j < 256; j++) {
				if (counts[i][j] > 0) {
					minIndex[i] = j;
					break;
				}
			}
			for (j = 255; j >= 0; j--) {
				if (counts[i][j] > 0) {
					maxIndex[i] = j;
					break;
				}
			}
			// Empty bins count too, so minCount is 0 whenever any value from 0 to 255 is absent.
			minCount[i] = Integer.MAX_VALUE;
			maxCount[i] = 0;
			for (j = 0; j < 256; j++) {
				minCount[i] = Math.min(minCount[i], counts[i][j]);
				maxCount[i] = Math.max(maxCount[i], counts[i][j]);
				meanValue[i] += j * counts[i][j];
			}
			// Example: two pixels with red 0 and 255 give a red mean of 127.5. With no pixels this
			// divides 0 by 0 and yields NaN.
			meanValue[i] /= pixelCount;
		}
		minIndex[3] = Math.min(Math.min(minIndex[0], minIndex[1]), minIndex[2]);
		maxIndex[3] = Math.max(Math.max(maxIndex[0], maxIndex[1]), maxIndex[2]);
	}

}
