/*
 * Exposes CollageCanvas to Qopitolasb1 under that activity's method names. Each method passes its
 * arguments unchanged to one CollageCanvas method; stepForward and stepBack map to zoomIn and
 * zoomOut. The only added state is bounds.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qopitolasb1, under the names Qopitolasb1 uses.
 */
public class Qopitolase1 extends CollageCanvas {
	/**
	 * This field is set once, after the CollageCanvas constructor has run, so it refers to that
	 * same RectF object. Changes made inside the rectangle show here, but a later reassignment of
	 * frameBounds would not.
	 */
	public final RectF bounds = frameBounds;

	public Qopitolase1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setupFrame(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	public void positionItem(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void positionSticker(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath getElementPath(Object item) { return findElementPath(item); }
	public void setItemSlot(int cell) { setRegionIndex(cell); }
	public void setStickerResource(int resId) { replaceSticker(resId); }
	public void setInteractive(boolean on) { setEditMode(on); }
	public void setBrushSize(int size) { setSize(size); }
	public void clearItems() { clearPhotos(); }
	public void stepForward() { zoomIn(); }
	public void stepBack() { zoomOut(); }
}
