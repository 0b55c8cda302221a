/*
 * Gives the collage canvas a second set of method names. Each method passes its arguments straight
 * to one base-class method and adds no logic, so any change in behaviour belongs in CollageCanvas.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qowestlasu1, under the names Qowestlasu1 uses.
 */
public class CollageView extends CollageCanvas {
	/**
	 * Points to the same RectF object that frameBounds holds at construction, so changes to that
	 * rectangle's values show through here.
	 */
	public final RectF bounds = frameBounds;

	public CollageView(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * The listener is adapted by method reference, so each tap reaches its onItemResult.
	 */
	public void setOnTapListener(ResultCallback listener) { tapListener = listener::onItemResult; }
	public void setOnButtonClickListener(DimensionListener2 listener) { buttonListener = listener::onPositionChanged; }
	public void setFrame(Bitmap bitmap) { setFrameBitmap(bitmap); }
	public void addImage(ImageItem item) { addItem(item); }
	/**
	 * loadImages and loadItems both call placeSticker with the same arguments.
	 */
	public void loadImages(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void loadItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath getProperties(Object item) { return findElementPath(item); }
	public int getCellCount() { return getSlotCount(); }
	public void setCellIndex(int cell) { setRegionIndex(cell); }
	/**
	 * showControls, setEditable and setSelectionMode all set the same edit mode.
	 */
	public void showControls(boolean on) { setEditMode(on); }
	public void setEditable(boolean on) { setEditMode(on); }
	public void setSelectionMode(boolean on) { setEditMode(on); }
	public void onEditFive() { zoomIn(); }
	public void onEditSeven() { zoomOut(); }
}
