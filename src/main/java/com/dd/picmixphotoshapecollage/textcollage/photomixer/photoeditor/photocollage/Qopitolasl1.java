/*
 * Gives Qopitolasm1 its own names for CollageCanvas operations, and each method forwards to one
 * canvas method. Some targets have several names: addItemWithSize, loadItems and arrangeItems all
 * call placeSticker, and setEditable and setAllSelected both call setEditMode. The two listener
 * setters adapt the caller's interfaces to the canvas callback fields through method references.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qopitolasm1, under the names Qopitolasm1 uses.
 */
public class Qopitolasl1 extends CollageCanvas {
	/**
	 * Set after the CollageCanvas constructor finishes and shares that RectF object, so changes
	 * inside the rectangle show here.
	 */
	public final RectF canvasBounds = frameBounds;

	public Qopitolasl1(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * The bound method reference evaluates listener right away, so a null listener throws
	 * NullPointerException here, not at the first tap.
	 */
	public void setOnTapListener(OnResultListener listener) { tapListener = listener::onResult; }
	/**
	 * The same applies here: buttonListener then forwards to listener.onSizeChanged.
	 */
	public void setOnButtonClickListener(OnSizeChangedListener listener) { buttonListener = listener::onSizeChanged; }
	public void setBackground(Bitmap bitmap) { setFrameBitmap(bitmap); }
	public void init(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	public void setFrame(Bitmap bitmap, int frameId) { changeFrame(bitmap, frameId); }
	public void addPathItem(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void addItemWithSize(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void loadItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void arrangeItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath createPath(Object item) { return findElementPath(item); }
	public int getPhotoCount() { return getSlotCount(); }
	public void setSelected(int cell) { setRegionIndex(cell); }
	public void replaceSelected(int resId) { replaceSticker(resId); }
	public void setEditable(boolean on) { setEditMode(on); }
	public void setAllSelected(boolean on) { setEditMode(on); }
	public void setDefaultColor(int color) { setFrameColor(color); }
	public void applySize(int size) { setSize(size); }
	public void clearSelection() { clearPhotos(); }
	public void rotateSelected() { turn(); }
	/**
	 * Passes -1 as the first mirror argument and 1 as the second; Qowestlaso1's flipVertical
	 * passes them the other way round.
	 */
	public void flipSelected() { mirror(-1, 1); }
}
