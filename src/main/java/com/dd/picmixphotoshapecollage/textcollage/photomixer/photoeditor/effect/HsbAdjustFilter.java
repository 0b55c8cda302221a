/*
 * Shifts each pixel's hue, saturation and brightness in HSV space while keeping its alpha.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.graphics.Color;

public class HsbAdjustFilter extends PixelFilter {

	private float hueShift;
	private float saturationShift;
	private float brightnessShift;
	/**
	 * One scratch buffer is reused for every pixel, so calls to filterPixel on one instance must
	 * not overlap across threads.
	 */
	private float[] hsvValues = new float[3];

	public HsbAdjustFilter() {
		this(0, 0, 0);
	}

	public HsbAdjustFilter(float h, float s, float b) {
		hueShift = h;
		saturationShift = s;
		brightnessShift = b;
		preserveAlpha = true;
	}
	
	public void setSaturationShift(float shift) {

		saturationShift = shift;
	}

	public void setBrightnessShift(float shift) {

		brightnessShift = shift;
	}

	@Override
	public int filterPixel(int x, int y, int rgb) {

		int a = rgb & 0xff000000;
		int r = (rgb >> 16) & 0xff;
		int g = (rgb >> 8) & 0xff;
		int b = rgb & 0xff;
		Color.RGBToHSV(r, g, b, hsvValues);
		hsvValues[0] = (hsvValues[0] + hueShift) % 360;
		// Java's % keeps the sign of the dividend, so negative hues are wrapped: hue 10 with shift
		// -30 gives -20, then 340.
		while (hsvValues[0] < 0)
			hsvValues[0] += 360;

		hsvValues[1] += saturationShift;
		if (hsvValues[1] < 0)
			hsvValues[1] = 0;
		else if (hsvValues[1] > 1)
			hsvValues[1] = 1;

		hsvValues[2] += brightnessShift;
		if (hsvValues[2] < 0)
			hsvValues[2] = 0;
		else if (hsvValues[2] > 1)
			hsvValues[2] = 1;
		// HSVToColor returns an opaque colour, so its alpha byte is masked off and the original
		// alpha a is put back.
		return a | (Color.HSVToColor(hsvValues) & 0xffffff);
	}

	@Override
	public String toString() {

		return "Colors/Adjust HSB...";
	}
}
