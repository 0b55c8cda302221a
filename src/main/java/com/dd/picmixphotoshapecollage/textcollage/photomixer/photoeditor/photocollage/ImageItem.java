/*
 * A collage image element that keeps a bitmap with its centre, scale, rotation and axis-aligned
 * box. It places itself either around a given rectangle or from an ElementPath, and draws itself
 * clipped to an optional path. Every placement ends in placeAt or placeWithBounds, which build a
 * box and commit it only if the box reaches at least 100 px into the screen size cached by
 * updateScreenSize. The last committed box drives hit testing for stickers and serves as the pivot
 * for rotation in draw.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class ImageItem {
	private float centerX;
	private float centerY;
	private float scaleX;
	private float scaleY;
	private float rotation;

	private Bitmap bitmap;
	private float left;
	private float top;

	private float right;
	private float bottom;
	private int screenWidth;
	private int screenHeight;

	private ElementPath transform;
	/**
	 * In setTransform, bit 2 selects the path's Y and Z scales; the default of 1 leaves it clear,
	 * so both axes use the path's X scale.
	 */
	private int flags = 1;
	private boolean initialized = false;
	/**
	 * True until the first place call, which skips the keep-on-screen clamp because no earlier box
	 * exists yet.
	 */
	private boolean firstLayout;
	private String tag;
	/**
	 * When true, contains tests against clipPath and draw clips to it; setSticker clears it.
	 */
	private boolean clipToPath = true;

	private Path clipPath;
	private Paint bitmapPaint = new Paint();
	private RectF bounds;
	/**
	 * How many pixels the white border extends beyond the box on each side when the border is
	 * visible.
	 */
	public int borderWidth = 5;
	private boolean borderVisible;

	private int bitmapWidth;
	private int bitmapHeight;
	private boolean highlighted;

	/**
	 * Width is the longer display side in landscape and the shorter side otherwise. For example,
	 * 1080x1920 metrics give 1920x1080 in landscape and 1080x1920 in portrait.
	 */
	private void updateScreenSize(Resources resources) {
		DisplayMetrics dm = resources.getDisplayMetrics();

		screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.max(dm.widthPixels, dm.heightPixels) : Math.min(
				dm.widthPixels, dm.heightPixels);
		screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.min(dm.widthPixels, dm.heightPixels) : Math.max(
				dm.widthPixels, dm.heightPixels);
	}

	public void place(Resources resources, RectF bounds) {
		// Halving uses integer division: with the bounds centred at (300,400), a 201x100 bitmap
		// gives left 200, right 400, top 350 and bottom 450.
		float right = bounds.centerX() + this.bitmap.getWidth() / 2;
		float bottom = bounds.centerY() + this.bitmap.getHeight() / 2;
		float left = bounds.centerX() - this.bitmap.getWidth() / 2;
		float top = bounds.centerY() - this.bitmap.getHeight() / 2;

		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		updateScreenSize(resources);
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		if (firstLayout == true) {
			firstLayout = false;
		} else {
			// Clamp rule: if the previous right edge lies left of x=100, the centre moves to 100;
			// if the previous left edge lies past width-100, the centre moves to width-100. The
			// same rule applies vertically.
			if (this.right < 100)
				centerX = 100;
			else if (this.left > screenWidth - 100)
				centerX = screenWidth - 100;
			if (this.bottom < 100)
				centerY = 100;
			else if (this.top > screenHeight - 100)
				centerY = screenHeight - 100;
		}
		// Unless all four edges are 0, placeWithBounds keeps this box as given, so clamping
		// changes only the stored centre.
		placeWithBounds(centerX, centerY, 0, 0, 0, left, right, top, bottom);
	}

	/**
	 * On the first layout, the bitmap is centred on screen and scaled from the screen-to-bitmap
	 * ratio. Later calls keep the current centre and scale, clamped as in the other place method.
	 */
	public void place(Resources resources) {
		updateScreenSize(resources);
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		float centerX = this.centerX;
		float centerY = this.centerY;
		float scaleX = this.scaleX;
		float scaleY = this.scaleY;
		if (firstLayout == true) {
			centerX = screenWidth / 2;
			centerY = screenHeight / 2;
			// Example: on a 1080x1920 screen with an 800x600 bitmap, 1920/800 = 2.4, and
			// 2.4*0.3+0.2 gives a scale of 0.92 on both axes.
			scaleX = (float) (((float) Math.max(screenWidth, screenHeight) / Math
					.max(bitmapWidth, bitmapHeight))
					* 1.0f * 0.3 + 0.2);
			scaleY = scaleX;
			firstLayout = false;
		} else {
			if (this.right < 100)
				centerX = 100;
			else if (this.left > screenWidth - 100)
				centerX = (float) screenWidth - 100;
			if (this.bottom < 100)
				centerY = 100;
			else if (this.top > screenHeight - 100)
				centerY = (float) screenHeight - 100;
		}
		placeAt(centerX, centerY, scaleX, scaleY, 0);
	}

	/**
	 * Centres and clamps the same way as place(resources, bounds), but first records path as the
	 * clip path used by contains and draw.
	 */
	public void placeInPath(Resources resources, RectF bounds, Path path) {
		this.clipPath = path;
		float right = bounds.centerX() + this.bitmap.getWidth() / 2;
		float bottom = bounds.centerY() + this.bitmap.getHeight() / 2;
		float left = bounds.centerX() - this.bitmap.getWidth() / 2;
		float top = bounds.centerY() - this.bitmap.getHeight() / 2;

		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		updateScreenSize(resources);
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		if (firstLayout == true) {

			firstLayout = false;
		} else {
			if (this.right < 100)
				centerX = 100;
			else if (this.left > screenWidth - 100)
				centerX = (float) screenWidth - 100;
			if (this.bottom < 100)
				centerY = 100;
			else if (this.top > screenHeight - 100)
				centerY = (float) screenHeight - 100;
		}
		placeWithBounds(centerX, centerY, 0, 0, 0, left, right, top, bottom);
	}

	public ImageItem(Bitmap bitmap, Resources resources) {
		super();
		this.bitmap = bitmap;
		this.firstLayout = true;
		updateScreenSize(resources);
	}

	public boolean setTransform(ElementPath path) {
		// The path is kept even when placeAt rejects the resulting box, so getTransform can differ
		// from the committed placement.
		this.transform = path;
		// flag 2 selects the separate vertical scales of the path
		float scaleX = (flags & 2) != 0 ? path.getScaleY() : path
				.getScaleX();
		float scaleY = (flags & 2) != 0 ? path.getScaleZ() : path
				.getScaleX();
		return placeAt(path.getX(), path.getY(), scaleX, scaleY,
				path.getRotation());
	}

	/**
	 * The box is the centre plus or minus half the bitmap size times each scale. For example, a
	 * 200x100 bitmap at (500,500) with scales 2 and 1 gives left 300, right 700, top 450 and
	 * bottom 550.
	 */
	private boolean placeAt(float centerX, float centerY, float sX, float sY,
			float rot) {
		float halfWidth = this.bitmapWidth / 2 * sX;
		float halfHeight = this.bitmapHeight / 2 * sY;
		float left = centerX - halfWidth;
		float top = centerY - halfHeight;
		float right = centerX + halfWidth;
		float bottom = centerY + halfHeight;

		boolean valid = true;
		// The box is rejected unless it reaches at least 100 px in from every screen edge. On a
		// 1080-wide screen, a left edge of 990 or a right edge of 90 fails, and then no field
		// changes.
		if (left > screenWidth - 100 || right < 100
				|| top > screenHeight - 100 || bottom < 100) {
			valid = false;
		} else
			valid = true;
		if (valid) {
			this.centerX = centerX;
			this.centerY = centerY;
			this.scaleX = sX;
			this.scaleY = sY;
			this.rotation = rot;
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
		return valid;
	}

	/**
	 * Works like placeAt, except that an explicit box is taken as given; only an all-zero box is
	 * rebuilt from the centre and scales.
	 */
	private boolean placeWithBounds(float centerX, float centerY, float sX,
			float sY, float rot, float left, float right, float top,
			float bottom) {
		float halfWidth = (this.bitmapWidth / 2 * sX);
		float halfHeight = (this.bitmapHeight / 2 * sY);

		if (left == 0 && right == 0 && top == 0 && bottom == 0) {
			left = centerX - halfWidth;
			top = centerY - halfHeight;
			right = centerX + halfWidth;
			bottom = centerY + halfHeight;
		}

		boolean valid = true;
		if (left > screenWidth - 100 || right < 100
				|| top > screenHeight - 100 || bottom < 100) {
			valid = false;
		} else {
			valid = true;
		}

		if (valid) {
			this.centerX = centerX;
			this.centerY = centerY;
			this.scaleX = sX;
			this.scaleY = sY;
			this.rotation = rot;
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		return valid;
	}

	/**
	 * Clipped items hit-test against the clip path's region, so clipPath must be set first, for
	 * example through placeInPath. Stickers test the stored box with its edges included;
	 * coordinates are truncated to int.
	 */
	public boolean contains(float x, float y) {
		if (clipToPath) {
			Region clipRegion = new Region();
			RectF bounds = new RectF();
			this.clipPath.computeBounds(bounds, true);
			// Region.setPath needs a clip region, and the path's own bounds, truncated to int, let
			// the region cover the whole path.
			clipRegion.setPath(this.clipPath, new Region((int) bounds.left,
					(int) bounds.top, (int) bounds.right, (int) bounds.bottom));
			return clipRegion.contains((int) x, (int) y);
		} else {
			return x >= left && x <= right && y >= top && y <= bottom;
		}
	}

	/**
	 * Rotation is stored in radians and converted to degrees, and the canvas turns about the box
	 * centre. The clip is applied before rotating, so the clip path itself stays unrotated.
	 */
	public void draw(Canvas canvas) {

		canvas.save();
		float bx;
		float by;
		bx = (right + left) / 2;
		by = (bottom + top) / 2;
		// With no bitmap, the canvas is pointed at a blank 240x320 bitmap and nothing is drawn.
		if (bitmap == null) {
			Bitmap dummyBitmap = Bitmap.createBitmap(240, 320,
					Bitmap.Config.ARGB_8888);
			canvas.setBitmap(dummyBitmap);
		} else {
			Rect rec = new Rect((int) left, (int) top, (int) right,
					(int) bottom);
			if (clipToPath && this.clipPath != null) {
				canvas.clipPath(this.clipPath);
			}
			canvas.translate(bx, by);
			canvas.rotate(rotation * 180 / (float) Math.PI);
			canvas.translate(-bx, -by);

			// The white rectangle is drawn before the bitmap, which covers its inner part and
			// leaves a frame borderWidth wide.
			if (isBorderVisible()) {
				Paint rectPaint = new Paint();
				rectPaint.setColor(Color.WHITE);
				canvas.drawRect(new Rect((int) left - borderWidth,
						(int) top - borderWidth, (int) right + borderWidth,
						(int) bottom + borderWidth), rectPaint);
			}

			Paint rectPaint = new Paint();
			rectPaint.setStrokeWidth(20);
			rectPaint.setColor(Color.GRAY);

			// A null source rect takes the whole bitmap and stretches it into the box.
			canvas.drawBitmap(bitmap, null, rec, bitmapPaint);
			canvas.restore();
		}
	}

	public boolean isBorderVisible() {
		return borderVisible;
	}

	public void setBorderVisible(boolean borderVisible) {
		this.borderVisible = borderVisible;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public void setClipToPath(boolean clipToPath) {
		this.clipToPath = clipToPath;
	}

	/**
	 * A sticker is free on the canvas: it has no clip path.
	 */
	public void setSticker(boolean sticker) {
		this.clipToPath = !sticker;
	}

	public boolean isSticker() {
		return !clipToPath;
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	public Path getClipPath() {
		return this.clipPath;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public ElementPath getTransform() {
		return this.transform;
	}

}
