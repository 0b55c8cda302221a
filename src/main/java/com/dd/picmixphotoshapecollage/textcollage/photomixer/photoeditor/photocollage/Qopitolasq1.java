/*
 * Maps Qopitolasr1's names onto CollageCanvas, with one call per method and the arguments passed
 * through. setInteractive and setTouchEnabled both call setEditMode, and applyPrimaryEdit and
 * applySecondaryEdit are zoomIn and zoomOut.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The collage canvas of Qopitolasr1, under the names Qopitolasr1 uses.
 */
public class Qopitolasq1 extends CollageCanvas {
	/**
	 * Shares the RectF that frameBounds holds once construction finishes, so changes made inside
	 * that rectangle are visible here.
	 */
	public final RectF frameRect = frameBounds;

	public Qopitolasq1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setFrame(Bitmap bitmap) { setFrameBitmap(bitmap); }
	public void initialize(int frameId, Bitmap addPhoto, Point screen) { initFrame(frameId, addPhoto, screen); }
	public void setSlotIndex(int cell) { setRegionIndex(cell); }
	public void setItemCounter(int count) { setPhotoCount(count); }
	public void setInteractive(boolean on) { setEditMode(on); }
	public void setTouchEnabled(boolean on) { setEditMode(on); }
	public void setBorderColor(int color) { setFrameColor(color); }
	public void setFontSize(int size) { setSize(size); }
	public void applyPrimaryEdit() { zoomIn(); }
	public void applySecondaryEdit() { zoomOut(); }
}
