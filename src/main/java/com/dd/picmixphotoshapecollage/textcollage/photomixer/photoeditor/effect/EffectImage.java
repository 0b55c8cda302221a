package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterType;

/**
 * Applies a FilterType to its bitmap with the filters of this package. The named filters do what
 * their names say; each other type gets its own tone curve per channel and saturation shift,
 * chosen by its position.
 */
public class EffectImage {

	private Bitmap source;

	public EffectImage(Context context, int mode, int width, int height, Bitmap source) {
		this.source = source;
	}

	/**
	 * Shows the bitmap with the effect on the strip's button and hides its spinner.
	 */
	public void loadImage(FilterType type, String url, Context context, ImageButton button, ProgressBar spinner) {
		button.setImageBitmap(applyEffect(type));
		spinner.setVisibility(View.GONE);
	}

	/**
	 * Returns a new bitmap; the source is left as it is.
	 */
	public Bitmap applyEffect(FilterType type) {
		int w = source.getWidth();
		int h = source.getHeight();
		int[] p = ImageUtils.getPixels(source);
		int k = type.ordinal();
		ContrastFilter contrast = new ContrastFilter();
		LevelsFilter levels = new LevelsFilter();
		switch (type) {
		case Original:
			break;
		case Sepia:
			p = tone(p, w, h, 40, 20, -20);
			break;
		case Sepia2:
			p = tone(p, w, h, 60, 30, 0);
			break;
		case RedScale:
			p = tone(p, w, h, 80, -10, -40);
			break;
		case Gray:
			p = tone(p, w, h, 0, 0, 0);
			break;
		case Saturate:
			p = new HsbAdjustFilter(0, 0.3f, 0).filter(p, w, h);
			break;
		case Contrast:
			contrast.setContrast(1.6f);
			p = contrast.filter(p, w, h);
			break;
		case Brighten:
			contrast.setBrightness(1.3f);
			p = contrast.filter(p, w, h);
			break;
		case Sharpen:
			return ImageUtils.applyKernel(source, new float[][] { { 0, -1, 0 }, { -1, 5, -1 }, { 0, -1, 0 } });
		case Blur:
			float n = 1f / 9;
			return ImageUtils.applyKernel(source, new float[][] { { n, n, n }, { n, n, n }, { n, n, n } });
		case Gama:
			p = new TableFilter() {
				protected float mapValue(float v) {
					return (float) Math.pow(v, 0.6);
				}
			}.filter(p, w, h);
			break;
		case Posterize:
			p = new TableFilter() {
				protected float mapValue(float v) {
					return Math.round(v * 3) / 3f;
				}
			}.filter(p, w, h);
			break;
		case Invert:
			p = new TableFilter() {
				protected float mapValue(float v) {
					return 1 - v;
				}
			}.filter(p, w, h);
			break;
		case Adjust:
			// stretches the levels from the darkest to the lightest value in the photo
			Histogram histogram = new Histogram(p, w, h, 0, w);
			levels.setInputLow(histogram.minIndex[3] / 255f);
			levels.setInputHigh(histogram.maxIndex[3] / 255f);
			p = levels.apply(p, w, h);
			break;
		case Expose:
			levels.setInputHigh(0.7f);
			p = levels.apply(p, w, h);
			break;
		case BoostRed:
			p = curves(p, w, h, 60, 0, 0);
			break;
		case Greenish:
			p = curves(p, w, h, -20, 50, -20);
			break;
		case Bluegreen:
			p = curves(p, w, h, -50, 30, 40);
			break;
		default:
			p = curves(p, w, h, (k % 3 - 1) * 40, (k / 3 % 3 - 1) * 40, (k / 9 % 3 - 1) * 40);
			p = new HsbAdjustFilter(0, k / 27 % 3 * 0.2f - 0.3f, 0).filter(p, w, h);
		}
		return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Grey level of each pixel plus a fixed offset per channel.
	 */
	private int[] tone(int[] p, int w, int h, final int r, final int g, final int b) {
		return new PixelFilter() {
			public int filterPixel(int x, int y, int rgb) {
				int l = ImageUtils.grayLevel(rgb);
				return rgb & 0xff000000 | ImageUtils.clampByte(l + r) << 16 | ImageUtils.clampByte(l + g) << 8 | ImageUtils.clampByte(l + b);
			}
		}.filter(p, w, h);
	}

	/**
	 * One tone curve per channel; a positive lift brightens that channel's midtones.
	 */
	private int[] curves(int[] p, int w, int h, final int r, final int g, final int b) {
		return new TableFilter() {
			protected void buildTables() {
				tablesReady = true;
				redTable = curve(r);
				greenTable = curve(g);
				blueTable = curve(b);
			}
		}.filter(p, w, h);
	}

	private static int[] curve(int lift) {
		int[] samples = new BezierCurve(new PointF(0, 0), new PointF(85, 85 + lift), new PointF(170, 170 + lift), new PointF(255, 255)).sampleCurve();
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			table[i] = ImageUtils.clampByte(samples[i]);
		}
		return table;
	}
}
