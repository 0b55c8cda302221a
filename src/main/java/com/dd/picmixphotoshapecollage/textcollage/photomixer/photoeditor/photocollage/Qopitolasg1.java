/*
 * Wraps CollageCanvas for Qopitolash1 by renaming its calls, and each method forwards to one
 * canvas method with the same arguments. Several names share one target: layoutSticker and
 * loadImages both call placeSticker, setPrimaryColor and setColor both call setFrameColor, and
 * onNameEdit5 and onNameEdit7 are zoomIn and zoomOut.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qopitolash1, under the names Qopitolash1 uses.
 */
public class Qopitolasg1 extends CollageCanvas {
	public Qopitolasg1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setupFrame(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	/**
	 * Overloaded for ImageItem and TextItem, so both kinds go to addItem under one name.
	 */
	public void addElement(ImageItem item) { addItem(item); }
	public void addElement(TextItem item) { addItem(item); }
	public void layoutElement(Context context, RectF rect, Path path) { placeItem(context, rect, path); }
	public void layoutSticker(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void loadImages(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public ElementPath getElementPath(Object item) { return findElementPath(item); }
	public void assignSlot(int cell) { setRegionIndex(cell); }
	public void setAddedCount(int count) { setPhotoCount(count); }
	public void setPrimaryColor(int color) { setFrameColor(color); }
	public void setColor(int color) { setFrameColor(color); }
	public void onNameEdit5() { zoomIn(); }
	public void onNameEdit7() { zoomOut(); }
}
