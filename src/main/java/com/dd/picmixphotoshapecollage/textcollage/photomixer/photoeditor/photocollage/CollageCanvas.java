package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The canvas of the nine collage views. Photos are drawn clipped to their cells with a border,
 * the frame (or the texture made from it) over them, a "+" in each empty cell, stickers and text
 * on top. The cells are the transparent windows of the frame bitmap that do not touch its edge,
 * numbered from 1 in the order a row-by-row scan of the frame meets them. A drag moves the item
 * under the finger, a second finger scales it; a tap calls the tap callback with the item (null
 * for none), or the cell callback with (frame id, cell number) on an empty cell. The edit panel
 * zooms, turns or mirrors the selected item.
 */
class CollageCanvas extends View {
	public final RectF frameBounds = new RectF();
	private final ArrayList<Object> items = new ArrayList<Object>();
	private final ArrayList<RectF> cells = new ArrayList<RectF>();
	private final HashMap<Object, PointF> mirrors = new HashMap<Object, PointF>();
	private boolean[] filled = new boolean[0];
	private Bitmap frame, texture, addPhoto;
	private Point screen;
	private int frameId;
	private boolean editMode, moved;
	private Object selected, touched;
	private ElementPath start;
	private float downX, downY, startSpan;
	private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG), handle = new Paint(Paint.ANTI_ALIAS_FLAG);
	OnItemSelectedCallback tapListener;
	OnDimensionsChangedListener buttonListener;

	public CollageCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(10);
		handle.setStyle(Paint.Style.STROKE);
		handle.setStrokeWidth(4);
		handle.setColor(Color.CYAN);
	}

	public void setOnTapListener(OnItemSelectedCallback listener) { tapListener = listener; }
	public void setOnButtonClickListener(OnDimensionsChangedListener listener) { buttonListener = listener; }
	public void setFrameBitmap(Bitmap bitmap) { frame = bitmap; }
	public Bitmap getImage() { return frame; }
	public void setImages(Bitmap bitmap) { texture = bitmap; invalidate(); }
	public void addItem(ImageItem item) { items.add(selected = item); }
	public void addItem(TextItem item) { items.add(selected = item); }
	public ArrayList<Object> getPhoto() { return items; }
	public void removeItem(Object item) { items.remove(item); invalidate(); }
	public void clearPhotos() { items.removeIf(CollageCanvas::isPhoto); }
	public void setEditMode(boolean on) { editMode = on; invalidate(); }
	public void setEditing(boolean on) { setEditMode(on); }
	public void setFrameColor(int color) { border.setColor(color); invalidate(); }
	public void applyColor(int color) { setFrameColor(color); }
	public void setSize(int size) { border.setStrokeWidth(size); invalidate(); }
	public int getSlotCount() { return cells.size(); }
	public void setRegionIndex(int cell) { filled[cell] = true; }
	public void setPhotoCount(int count) { } // the cells are marked through setRegionIndex
	public void placeItem(Context context, boolean centred, int[] size) { placeSticker(context, centred, size); }
	public void zoomIn() { change(1.1f, 0); }
	public void zoomOut() { change(1 / 1.1f, 0); }
	public void turn() { change(1, (float) Math.PI / 2); }

	public void initFrame(int frameId, Bitmap addPhoto, Point screen) {
		this.addPhoto = addPhoto;
		this.screen = screen;
		changeFrame(frame, frameId);
	}

	/**
	 * The frame is fitted into the screen and centred, as the editors map their cell points.
	 */
	public void changeFrame(Bitmap bitmap, int frameId) {
		frame = bitmap;
		this.frameId = frameId;
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		float s = Math.min((float) screen.x / w, (float) screen.y / h);
		frameBounds.set((screen.x - w * s) / 2, (screen.y - h * s) / 2, (screen.x + w * s) / 2, (screen.y + h * s) / 2);
		int[] px = new int[w * h], stack = new int[w * h];
		bitmap.getPixels(px, 0, w, 0, 0, w, h);
		cells.clear();
		for (int i = 0; i < px.length; i++) {
			if (px[i] >>> 24 != 0)
				continue;
			RectF cell = new RectF(i % w, i / w, i % w, i / w);
			boolean inside = true;
			int n = 1;
			stack[0] = i;
			px[i] = -1;
			while (n > 0) {
				int p = stack[--n], x = p % w, y = p / w;
				cell.union(x, y);
				inside &= x > 0 && y > 0 && x < w - 1 && y < h - 1;
				for (int q : new int[] { x > 0 ? p - 1 : p, x < w - 1 ? p + 1 : p, p - w, p + w }) {
					if (q >= 0 && q < px.length && px[q] >>> 24 == 0) {
						px[q] = -1;
						stack[n++] = q;
					}
				}
			}
			if (inside) {
				cell.set(frameBounds.left + cell.left * s, frameBounds.top + cell.top * s,
						frameBounds.left + (cell.right + 1) * s, frameBounds.top + (cell.bottom + 1) * s);
				cells.add(cell);
			}
		}
		filled = new boolean[cells.size()];
		invalidate();
	}

	/**
	 * Places the item added last: a photo centred on its cell, text in the given box (no path).
	 */
	public void placeItem(Context context, RectF rect, Path path) {
		Object item = items.get(items.size() - 1);
		if (path == null) {
			((TextItem) item).place(getResources(), rect);
		} else {
			RectF cell = new RectF();
			path.computeBounds(cell, true);
			((ImageItem) item).placeInPath(getResources(), cell, path);
		}
	}

	/**
	 * Places the sticker added last in the middle of the frame, at its starting scale.
	 */
	public void placeSticker(Context context, boolean centred, int[] size) {
		ImageItem item = (ImageItem) items.get(items.size() - 1);
		item.place(getResources());
		item.setTransform(transform(frameBounds.centerX(), frameBounds.centerY(), item.getScaleX(), 0));
	}

	public ElementPath findElementPath(Object item) {
		if (item instanceof TextItem) {
			TextItem text = (TextItem) item;
			return transform(text.getAnchorX(), text.getAnchorY(), text.getScaleX(), text.getRotation());
		}
		ImageItem image = (ImageItem) item;
		return transform(image.getCenterX(), image.getCenterY(), image.getScaleX(), image.getRotation());
	}

	/**
	 * The selected sticker takes the new picture, keeping its place.
	 */
	public void replaceSticker(int resId) {
		if (items.contains(selected) && selected instanceof ImageItem && ((ImageItem) selected).isSticker()) {
			ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
			sticker.setSticker(true);
			sticker.place(getResources());
			sticker.setTransform(findElementPath(selected));
			items.set(items.indexOf(selected), selected = sticker);
			invalidate();
		}
	}

	private void change(float factor, float turn) {
		if (items.contains(selected)) {
			ElementPath path = findElementPath(selected);
			move(selected, transform(path.x, path.y, path.scaleX * factor, path.rotation + turn));
			invalidate();
		}
	}

	/**
	 * Mirrors the selected item about its centre: (-1, 1) left-right, (1, -1) top-bottom.
	 */
	public void mirror(float x, float y) {
		if (items.contains(selected)) {
			PointF m = mirrors.containsKey(selected) ? mirrors.get(selected) : new PointF(1, 1);
			mirrors.put(selected, new PointF(m.x * x, m.y * y));
			invalidate();
		}
	}

	private static ElementPath transform(float x, float y, float scale, float rotation) {
		ElementPath path = new ElementPath();
		path.set(x, y, true, scale, true, scale, scale, true, rotation);
		return path;
	}

	private static void move(Object item, ElementPath path) {
		if (item instanceof TextItem)
			((TextItem) item).setTransform(path);
		else
			((ImageItem) item).setTransform(path);
	}

	private static boolean isPhoto(Object item) {
		return item instanceof ImageItem && !((ImageItem) item).isSticker();
	}

	/**
	 * The topmost item at the point: stickers and text before photos.
	 */
	private Object hit(float x, float y) {
		for (int photos = 0; photos < 2; photos++) {
			for (int i = items.size() - 1; i >= 0; i--) {
				Object item = items.get(i);
				if (isPhoto(item) == (photos == 1) && (item instanceof TextItem ? ((TextItem) item).contains(x, y)
						: ((ImageItem) item).contains(x, y)))
					return item;
			}
		}
		return null;
	}

	private static float span(MotionEvent event) {
		return event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			moved = false;
			touched = hit(x, y);
			if (touched != null)
				selected = touched;
			// the gesture (re)starts here when a second finger comes down
		case MotionEvent.ACTION_POINTER_DOWN:
			downX = x;
			downY = y;
			startSpan = span(event);
			if (touched != null)
				start = findElementPath(touched);
			break;
		case MotionEvent.ACTION_MOVE:
			moved |= Math.abs(x - downX) + Math.abs(y - downY) > 10 || event.getPointerCount() > 1;
			if (touched != null && moved)
				move(touched, transform(start.x + x - downX, start.y + y - downY, start.scaleX * span(event) / startSpan, start.rotation));
			break;
		case MotionEvent.ACTION_UP:
			if (!moved)
				tap(x, y);
		case MotionEvent.ACTION_POINTER_UP:
			touched = null;
		}
		invalidate();
		return true;
	}

	private void tap(float x, float y) {
		Object item = hit(x, y);
		for (int i = 0; item == null && i < cells.size(); i++) {
			if (!filled[i] && cells.get(i).contains(x, y)) {
				buttonListener.onDimensionsChanged(frameId, i + 1);
				return;
			}
		}
		ItemInfo info = new ItemInfo();
		info.x = x;
		info.y = y;
		tapListener.onItemSelected(item, info, 0);
	}

	/**
	 * Draws the item mirrored as mirror() set. A photo's cell outline is mirrored too before the
	 * item clips to it, so that it lands back in its place.
	 */
	private void draw(Canvas canvas, Object item) {
		ElementPath path = findElementPath(item);
		PointF m = mirrors.containsKey(item) ? mirrors.get(item) : new PointF(1, 1);
		Matrix matrix = new Matrix();
		matrix.setScale(m.x, m.y, path.x, path.y);
		Path clip = isPhoto(item) ? ((ImageItem) item).getClipPath() : null;
		if (clip != null)
			clip.transform(matrix);
		canvas.save();
		canvas.concat(matrix);
		if (item instanceof TextItem) {
			RectF view = new RectF(0, 0, getWidth(), getHeight());
			matrix.mapRect(view);
			Rect bounds = new Rect();
			view.round(bounds);
			((TextItem) item).draw(canvas, bounds);
		} else
			((ImageItem) item).draw(canvas);
		canvas.restore();
		if (clip != null)
			clip.transform(matrix);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Object item : items) {
			if (isPhoto(item)) {
				draw(canvas, item);
				canvas.drawPath(((ImageItem) item).getClipPath(), border);
			}
		}
		if (frame != null)
			canvas.drawBitmap(texture != null ? texture : frame, null, frameBounds, null);
		for (int i = 0; i < cells.size(); i++) {
			RectF cell = cells.get(i);
			float half = Math.min(addPhoto.getWidth(), Math.min(cell.width(), cell.height())) / 2;
			if (!filled[i])
				canvas.drawBitmap(addPhoto, null, new RectF(cell.centerX() - half, cell.centerY() - half, cell.centerX() + half, cell.centerY() + half), null);
		}
		for (Object item : items) {
			if (!isPhoto(item))
				draw(canvas, item);
		}
		if (editMode && items.contains(selected)) {
			ElementPath path = findElementPath(selected);
			if (isPhoto(selected))
				canvas.drawPath(((ImageItem) selected).getClipPath(), handle);
			else
				canvas.drawCircle(path.x, path.y, 20, handle);
		}
	}
}
