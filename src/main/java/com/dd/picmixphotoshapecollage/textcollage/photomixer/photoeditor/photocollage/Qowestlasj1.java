/*
 * Gives Qowestlask1 its own names for CollageCanvas calls. Apart from the two listener setters,
 * each method passes its arguments straight to one canvas method. It keeps no fields, and
 * applyEditOptionFive and applyEditOptionSeven are zoomIn and zoomOut.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qowestlask1, under the names Qowestlask1 uses.
 */
public class Qowestlasj1 extends CollageCanvas {
	public Qowestlasj1(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * listener::onResult evaluates listener immediately, so passing null throws
	 * NullPointerException here; the stored callback then calls onResult.
	 */
	public void setOnTapListener(OnResultListener listener) { tapListener = listener::onResult; }
	/**
	 * The same applies to buttonListener, which calls onSizeChanged.
	 */
	public void setOnButtonClickListener(OnSizeChangedListener listener) { buttonListener = listener::onSizeChanged; }
	public void addImageItem(ImageItem item) { addItem(item); }
	public void placeLastItem(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void setTextBounds(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath findPath(Object item) { return findElementPath(item); }
	public void setLastItemSlot(int cell) { setRegionIndex(cell); }
	public void setFilledCount(int count) { setPhotoCount(count); }
	public void applyMaskResource(int resId) { replaceSticker(resId); }
	public void setSelectionEnabled(boolean on) { setEditMode(on); }
	public void setTextSize(int size) { setSize(size); }
	public void applyEditOptionFive() { zoomIn(); }
	public void applyEditOptionSeven() { zoomOut(); }
}
