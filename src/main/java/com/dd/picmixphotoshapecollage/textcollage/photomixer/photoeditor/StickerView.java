/*
 * Draws its stickers after the child views, the last added on top, and while unlocked the selected
 * one's border and handles. A touch-down over a handle or sticker is taken from the children and
 * picks a mode; each move rebuilds the matrix from the copy saved at touch-down, so changes don't
 * accumulate. Gestures end with listener calls made without a null check, so a listener must be
 * set first.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its children in the order they were added. While unlocked the user
 * drags, pinches or turns the touched one, and the selected one shows a border with three
 * handles: delete (top left), flip (top right) and scale/turn (bottom right).
 */
public class StickerView extends FrameLayout {

	/**
	 * DELETE, FLIP and ZOOM equal a handle's corner index plus one, so findHandle's result serves
	 * directly as the mode; 0 means no gesture.
	 */
	static final int DELETE = 1, FLIP = 2, ZOOM = 3, DRAG = 4, PINCH = 5;
	static final String[] LABELS = {"x", "<>", "+"};

	final List<Sticker> stickers = new ArrayList<Sticker>();
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Matrix downMatrix = new Matrix();
	/**
	 * Handle radius of 12 dp: at density 2 it is 24 px, drawn as such and hit-tested within 36 px.
	 */
	final float radius;
	final int slop;
	Sticker current;
	StickerOperationListener listener;
	boolean locked, constrained;
	int mode;
	float downX, downY, midX, midY, oldDistance, oldRotation;
	/**
	 * Event time of the last lift, used to spot a second click within 200 ms.
	 */
	long lastClick;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 12 * getResources().getDisplayMetrics().density;
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(radius);
		paint.setStrokeWidth(radius / 6);
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(StickerOperationListener listener) {
		this.listener = listener;
	}

	/** Centres the sticker, fitted to half the view, on top of the others and selects it. */
	public void addSticker(Sticker sticker) {
		float w = sticker.drawable.getBounds().width(), h = sticker.drawable.getBounds().height();
		// Needs the view laid out, as a width or height of 0 gives scale 0. E.g. a 1000x800 view
		// and a 400x200 drawable give min(2.5, 4) / 2 = 1.25.
		float scale = Math.min(getWidth() / w, getHeight() / h) / 2;
		sticker.matrix.setTranslate((getWidth() - w) / 2, (getHeight() - h) / 2);
		sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
		stickers.add(sticker);
		selectSticker(sticker);
	}

	public void addTextSticker(Sticker sticker) {
		addSticker(sticker);
	}

	public void addFancyTextSticker(Sticker sticker) {
		addSticker(sticker);
	}

	public void insertSticker(Sticker sticker) {
		addSticker(sticker);
	}

	/** Puts the sticker in the selected one's place and selects it. */
	public void updateSticker(Sticker sticker) {
		// With no selection, or a selection not in the list, nothing changes. The new sticker
		// takes the old one's matrix but not its flip state.
		int i = stickers.indexOf(current);
		if (i >= 0) {
			sticker.matrix.set(current.matrix);
			stickers.set(i, sticker);
			selectSticker(sticker);
		}
	}

	public void selectSticker(Sticker sticker) {
		current = sticker;
		invalidate();
	}

	/** The sticker's points (drawable coordinates, pairs) as they stand in the view. */
	static float[] map(Sticker sticker, float... points) {
		sticker.matrix.mapPoints(points);
		return points;
	}

	static float[] corners(Sticker sticker) {
		float w = sticker.drawable.getBounds().width(), h = sticker.drawable.getBounds().height();
		return map(sticker, 0, 0, w, 0, w, h, 0, h);
	}

	/** The handle of the selected sticker under (x, y): DELETE, FLIP, ZOOM, or 0. */
	int findHandle(float x, float y) {
		if (current == null) {
			return 0;
		}
		float[] p = corners(current);
		// Only the first three corners carry handles; they are tested in order, so where handles
		// overlap on a small sticker DELETE wins.
		for (int i = 0; i < 3; i++) {
			if (Math.hypot(x - p[2 * i], y - p[2 * i + 1]) <= radius * 1.5f) {
				return i + 1;
			}
		}
		return 0;
	}

	/** The topmost sticker under (x, y), or null. */
	Sticker findSticker(float x, float y) {
		Matrix inverse = new Matrix();
		// Walking from the end finds the topmost sticker; mapping the touch back into drawable
		// coordinates tests turned or scaled stickers by their true shape.
		for (int i = stickers.size() - 1; i >= 0; i--) {
			float[] p = {x, y};
			stickers.get(i).matrix.invert(inverse);
			inverse.mapPoints(p);
			if (stickers.get(i).drawable.getBounds().contains((int) p[0], (int) p[1])) {
				return stickers.get(i);
			}
		}
		return null;
	}

	/** Remembers the sticker's matrix and the length and angle of (vx, vy) that later moves compare with. */
	void startTransform(float vx, float vy) {
		downMatrix.set(current.matrix);
		oldDistance = (float) Math.hypot(vx, vy);
		oldRotation = (float) Math.toDegrees(Math.atan2(vy, vx));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return !locked && e.getActionMasked() == MotionEvent.ACTION_DOWN
				&& (findHandle(e.getX(), e.getY()) > 0 || findSticker(e.getX(), e.getY()) != null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (locked) {
			return super.onTouchEvent(e);
		}
		float x = e.getX(), y = e.getY();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mode = findHandle(x, y);
			if (mode == 0) {
				Sticker touched = findSticker(x, y);
				selectSticker(touched);
				// Empty space clears the selection and returns false, so this view gets no more of
				// the gesture.
				if (touched == null) {
					return false;
				}
				mode = DRAG;
			}
			downX = x;
			downY = y;
			float[] c = map(current, current.drawable.getBounds().width() / 2f, current.drawable.getBounds().height() / 2f);
			midX = c[0];
			midY = c[1];
			// The reference vector runs from the sticker centre to the finger, so ZOOM scales and
			// turns about that centre.
			startTransform(x - midX, y - midY);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger during a drag turns it into a pinch about the point midway between
			// the fingers at that moment.
			if (mode == DRAG && e.getPointerCount() == 2) {
				mode = PINCH;
				midX = (x + e.getX(1)) / 2;
				midY = (y + e.getY(1)) / 2;
				startTransform(e.getX(1) - x, e.getY(1) - y);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				current.matrix.set(downMatrix);
				current.matrix.postTranslate(x - downX, y - downY);
				if (constrained) {
					// Clamps the sticker centre into the view: a centre at x -30 is shifted right
					// by 30.
					c = map(current, current.drawable.getBounds().width() / 2f, current.drawable.getBounds().height() / 2f);
					current.matrix.postTranslate(Math.max(0, Math.min(getWidth(), c[0])) - c[0],
							Math.max(0, Math.min(getHeight(), c[1])) - c[1]);
				}
			} else if (mode == ZOOM || mode == PINCH) {
				float vx = mode == ZOOM ? x - midX : e.getX(1) - x, vy = mode == ZOOM ? y - midY : e.getY(1) - y;
				// E.g. a vector growing from 100 px to 150 px gives 1.5, and its change of angle
				// in degrees becomes the extra rotation.
				float scale = (float) Math.hypot(vx, vy) / oldDistance;
				current.matrix.set(downMatrix);
				current.matrix.postScale(scale, scale, midX, midY);
				current.matrix.postRotate((float) Math.toDegrees(Math.atan2(vy, vx)) - oldRotation, midX, midY);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			if (mode == PINCH) {
				listener.onStickerZoomFinished(current);
			}
			// Mode 0 after lifting a finger keeps the remaining finger from moving the sticker.
			mode = 0;
			break;
		case MotionEvent.ACTION_UP:
			// Delete and flip act only if the finger is lifted on the same handle it went down on.
			if (mode == DELETE && findHandle(x, y) == DELETE) {
				stickers.remove(current);
				listener.onStickerDeleted(current);
				current = null;
			} else if (mode == FLIP && findHandle(x, y) == FLIP) {
				current.flipped = !current.flipped;
				listener.onStickerFlipped(current);
			} else if (mode == ZOOM) {
				listener.onStickerZoomFinished(current);
			} else if (mode == DRAG && Math.abs(x - downX) < slop && Math.abs(y - downY) < slop) {
				listener.onStickerClicked(current);
				// E.g. a previous lift at 1000 ms and this one at 1150 ms are 150 ms apart, so
				// both a click and a double tap are reported.
				if (e.getEventTime() - lastClick < 200) {
					listener.onDoubleTapped(current);
				}
			} else if (mode == DRAG) {
				listener.onStickerDragFinished(current);
			}
			// Set on every lift, including drags and handle taps, so any of them can start a
			// double tap.
			lastClick = e.getEventTime();
			mode = 0;
			invalidate();
			break;
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		for (Sticker sticker : stickers) {
			sticker.draw(canvas);
		}
		if (locked || current == null) {
			return;
		}
		float[] p = corners(current);
		paint.setColor(Color.WHITE);
		// Four edges; the modulo wraps the last corner back to the first, e.g. i 6 draws bottom
		// left to top left.
		for (int i = 0; i < 8; i += 2) {
			canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
		}
		for (int i = 0; i < 3; i++) {
			paint.setColor(Color.DKGRAY);
			canvas.drawCircle(p[2 * i], p[2 * i + 1], radius, paint);
			paint.setColor(Color.WHITE);
			canvas.drawText(LABELS[i], p[2 * i], p[2 * i + 1] + radius / 3, paint);
		}
	}
}
