/*
 * Wraps CollageCanvas so callers can reach its behaviour under other method names; each public
 * method forwards its arguments to one inherited method and adds no logic of its own.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qowestlasz1, under the names Qowestlasz1 uses.
 */
public class Qowestlasy1 extends CollageCanvas {
	public Qowestlasy1(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * The bound method reference evaluates listener at once, so passing null throws a
	 * NullPointerException here rather than on the first tap.
	 */
	public void setOnTapListener(ItemCallback2 listener) { tapListener = listener::onItemAction; }
	public void setOnButtonClickListener(PointCallback listener) { buttonListener = listener::onPositionSet; }
	public void setFrame(Bitmap bitmap, int frameId) { changeFrame(bitmap, frameId); }
	public void addImage(ImageItem item) { addItem(item); }
	/**
	 * This method, loadImages and arrangeItems all forward the same three arguments to
	 * placeSticker, so the three behave identically.
	 */
	public void positionSticker(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void loadImages(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void arrangeItems(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath findRegion(Object item) { return findElementPath(item); }
	public int getRegionCount() { return getSlotCount(); }
	public void setAddedCount(int count) { setPhotoCount(count); }
	public void setItemsSelected(boolean on) { setEditMode(on); }
	public void setItemColor(int color) { setFrameColor(color); }
	public void setItemSize(int size) { setSize(size); }
	/**
	 * applyNameEdit5 zooms in and applyNameEdit7 zooms out, each through a single inherited call.
	 */
	public void applyNameEdit5() { zoomIn(); }
	public void applyNameEdit7() { zoomOut(); }
}
