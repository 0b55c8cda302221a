/*
 * Renames CollageCanvas calls for Qowestlasae1, and each method makes one canvas call with its
 * arguments unchanged. attachSticker and fitItems both call placeSticker, so either gives the same
 * behaviour, and getRegionCount returns the value of getSlotCount.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qowestlasae1, under the names Qowestlasae1 uses.
 */
public class Qowestlasad1 extends CollageCanvas {
	/**
	 * Set after the CollageCanvas constructor runs and refers to that same RectF object.
	 */
	public final RectF frameRect = frameBounds;

	public Qowestlasad1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setupRegions(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	public void attachItem(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void attachSticker(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void fitItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public int getRegionCount() { return getSlotCount(); }
	public void setStickerResource(int resId) { replaceSticker(resId); }
	public void setItemsSelected(boolean on) { setEditMode(on); }
	public void setBorderColor(int color) { setFrameColor(color); }
	/**
	 * This goes to setSize, the same call that other wrappers name setBrushSize or setFontSize.
	 */
	public void setTextSize(int size) { setSize(size); }
}
