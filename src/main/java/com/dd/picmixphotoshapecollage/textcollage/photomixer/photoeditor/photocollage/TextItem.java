/*
 * A collage text element that keeps its string, colour, font and size in a Paint, places its box
 * around a rectangle or from an ElementPath, and draws rotated text inside a clip rectangle.
 * Placement commits only when the box reaches 100 px into the cached screen size. When it commits,
 * the paint size is rescaled and the right edge comes from the measured text width.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextItem {

	private float anchorX;
	private float anchorY;
	private float scaleX;
	private float scaleY;
	private float rotation;

	private Paint paint = new Paint();

	public int color;
	public String text;
	public String label;

	private float left;
	private float top;

	private float right;
	private float bottom;
	private int screenWidth;
	private int screenHeight;

	/**
	 * The size of the last bounds given to place; placeAt multiplies half of it by the scales.
	 */
	private int boxWidth;
	private int boxHeight;
	private float textSize = 30;
	private int maxWidth = 150;
	/**
	 * In setTransform, bit 2 picks the path's Y and Z scales; the default of 1 leaves both axes on
	 * the X scale.
	 */
	private int alignFlags = 1;

	private boolean shadow;
	private boolean locked;
	private boolean highlighted;
	private boolean firstLayout;
	private String fontPath = null;
	private Context context;

	public TextItem(String text, String fontPath, int textSize, int color,
			String label, Resources resources, Context context) {
		super();
		this.setFontPath(fontPath);
		this.color = color;
		this.text = text;
		this.firstLayout = true;
		this.context = context;
		this.label = label;
		this.textSize = textSize;
		updateScreenSize(resources);

	}

	private void updateScreenSize(Resources resources) {
		DisplayMetrics dm = resources.getDisplayMetrics();

		screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.max(dm.widthPixels, dm.heightPixels) : Math.min(
				dm.widthPixels, dm.heightPixels);
		screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math
				.min(dm.widthPixels, dm.heightPixels) : Math.max(
				dm.widthPixels, dm.heightPixels);
	}

	/**
	 * Records the bounds size for later setTransform calls and, after the first layout, clamps the
	 * centre the same way ImageItem does. The bounds' own edges are passed on with scales of 0.
	 */
	public void place(Resources resources, RectF bounds) {
		updateScreenSize(resources);
		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		boxWidth = (int) (bounds.width());
		boxHeight = (int) (bounds.height());
		if (firstLayout == true) {
			firstLayout = false;
		} else {
			if (right < 100)
				centerX = 100;
			else if (left > screenWidth - 100)
				centerX = screenWidth - 100;
			if (bottom < 100)
				centerY = 100;
			else if (top > screenHeight - 100)
				centerY = screenHeight - 100;
		}
		placeWithBounds(centerX, centerY, 0, 0, 0, bounds.left, bounds.right,
				bounds.top, bounds.bottom);
	}

	public boolean setTransform(ElementPath path) {
		// flag 2 selects the separate vertical scales of the path
		float scaleX = (alignFlags & 2) != 0 ? path.getScaleY() : path
				.getScaleX();
		float scaleY = (alignFlags & 2) != 0 ? path.getScaleZ() : path
				.getScaleX();
		return placeAt(path.getX(), path.getY(), scaleX, scaleY,
				path.getRotation());
	}

	private boolean placeAt(float centerX, float centerY, float sX, float sY,
			float rot) {
		// Halving is integer division, so a 151-wide box gives 75 times the scale.
		float halfWidth = boxWidth / 2 * sX;
		float halfHeight = boxHeight / 2 * sY;
		float left = centerX - halfWidth;
		float top = centerY - halfHeight;
		float right = centerX + halfWidth;
		float bottom = centerY + halfHeight;

		boolean valid = true;
		if (left > screenWidth - 100 || right < 100
				|| top > screenHeight - 100 || bottom < 100) {
			valid = false;
		} else
			valid = true;
		if (valid) {
			this.anchorX = centerX;
			this.anchorY = centerY;
			this.scaleX = sX;
			this.scaleY = sY;
			this.rotation = rot;
			this.left = left;
			this.top = top;

			// Worked cases: textSize 30 with sX 1.5 gives 45, sX 0 with sY 2 gives 60, and both
			// scales 0 give 30.
			this.paint.setTextSize(textSize * (sX != 0 ? sX : (sY != 0 ? sY : 1)));
			// The right edge follows the measured text at the new size, so contains and the draw
			// pivot use the real text width rather than the box width.
			this.right = this.left + paint.measureText(text);
			this.bottom = bottom;
		}
		return valid;
	}

	private boolean placeWithBounds(float centerX, float centerY, float sX,
			float sY, float rot, float left, float right, float top,
			float bottom) {
		// Unlike placeAt, a commit here also applies the colour and reloads the typeface from the
		// current font path through FontLoader.
		float halfWidth = boxWidth / 2 * sX;
		float halfHeight = boxHeight / 2 * sY;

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
		} else
			valid = true;

		if (valid) {
			this.anchorX = centerX;
			this.anchorY = centerY;
			this.scaleX = sX;
			this.scaleY = sY;
			this.rotation = rot;
			this.left = left;
			this.top = top;

			this.paint.setTextSize(textSize * (sX != 0 ? sX : (sY != 0 ? sY : 1)));
			this.right = this.left + this.paint.measureText(text);
			this.bottom = bottom;

			paint.setColor(color);
			paint.setTypeface(FontLoader.getTypeface(context, getFontPath()));
		}

		return valid;
	}

	public boolean contains(float x, float y) {
		// Edges count as inside, and the rotation applied in draw is not taken into account.
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/**
	 * Text is drawn with its baseline on the bottom edge, starting at left, rotated about the box
	 * centre from radians to degrees, and clipped to clipRect.
	 */
	public void draw(Canvas canvas, Rect clipRect) {
		canvas.save();
		canvas.clipRect(clipRect);
		float bx;
		float by;
		// The pivot uses the right edge from before the re-measure below, so a change to text
		// moves the pivot only on the next draw.
		bx = (right + left) / 2;
		by = (bottom + top) / 2;
		paint.setColor(color);
		right = this.left + paint.measureText(text);

		canvas.translate(bx, by);
		canvas.rotate(rotation * 180 / (float) Math.PI);
		canvas.translate(-bx, -by);
		canvas.drawText(text, left, bottom, paint);
		canvas.restore();
	}

	public float getAnchorX() {
		return anchorX;
	}

	public float getAnchorY() {
		return anchorY;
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

	public Paint getPaint() {
		return paint;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setShadow(boolean shadow) {
		this.shadow = shadow;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public String getFontPath() {
		return fontPath;
	}

	/**
	 * The paint's typeface is updated immediately, and placeWithBounds loads it again from the
	 * same path.
	 */
	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
		this.paint.setTypeface(FontLoader.getTypeface(context, fontPath));
	}

}
