/*
 * Adapts Qowestlasp1's method names to CollageCanvas, with one forwarding call per method and no
 * added logic. Many names share one target: fitItem, loadItems and placeItems call placeSticker,
 * setInteractive, setEditable and setSelectionEnabled call setEditMode, and setPrimaryColor and
 * setBrushColor call setFrameColor.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qowestlasp1, under the names Qowestlasp1 uses.
 */
public class Qowestlaso1 extends CollageCanvas {
	/**
	 * Set once, after the CollageCanvas constructor, so it shares the frameBounds RectF; changes
	 * inside the rectangle show here, but a reassignment would not.
	 */
	public final RectF imageBounds = frameBounds;

	public Qowestlaso1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setBackgroundImage(Bitmap bitmap) { setFrameBitmap(bitmap); }
	public void setup(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	public void setFrameImage(Bitmap bitmap, int frameId) { changeFrame(bitmap, frameId); }
	public void addPathItem(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void fitItem(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void loadItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void placeItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	/**
	 * Returns the value of getSlotCount unchanged.
	 */
	public int getItemCount() { return getSlotCount(); }
	public void selectItem(int cell) { setRegionIndex(cell); }
	public void setItemOrder(int count) { setPhotoCount(count); }
	public void setTexture(int resId) { replaceSticker(resId); }
	public void setInteractive(boolean on) { setEditMode(on); }
	public void setEditable(boolean on) { setEditMode(on); }
	public void setSelectionEnabled(boolean on) { setEditMode(on); }
	public void setPrimaryColor(int color) { setFrameColor(color); }
	public void setBrushColor(int color) { setFrameColor(color); }
	public void setBrushSize(int size) { setSize(size); }
	public void clearItems() { clearPhotos(); }
	/**
	 * The flip pair differs only in which mirror argument is -1: the first here, the second in
	 * flipVertical.
	 */
	public void flipHorizontal() { mirror(-1, 1); }
	public void flipVertical() { mirror(1, -1); }
}
