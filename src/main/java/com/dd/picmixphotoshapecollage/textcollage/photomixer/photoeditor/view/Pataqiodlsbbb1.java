/*
 * Keeps one Matrix as the image transform: fit resets it whenever the bitmap or the view size
 * changes, one-finger moves then post-translate it here and PinchZoomListener post-scales it, and
 * each change goes through moved, which applies the matrix and notifies the listener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The crop dialog's image: it fills the view, then one finger pans it and two fingers zoom it.
 */
public class Pataqiodlsbbb1 extends ImageView {
    /**
     * Package-private so PinchZoomListener can scale it in place; a change shows only once
     * setImageMatrix is called with it.
     */
    final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private OnViewActionListener listener;
    private float lastX, lastY;

    public Pataqiodlsbbb1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
    }

    public void setOnTouchImageViewListener(OnViewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    // Scales the image to cover the view and centres it.
    private void fit() {
        Drawable d = getDrawable();
        // Before layout the width is 0, so nothing is fitted yet; onSizeChanged calls fit again
        // once the view has a size.
        if (d == null || getWidth() == 0) {
            return;
        }
        // The larger ratio makes the image cover the view and crop one side: a 600x400 image in a
        // 300x300 view gives 0.5 and 0.75, so 0.75 scales it to 450x300 and the centring shift is
        // -75, 0.
        float scale = Math.max(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - scale * d.getIntrinsicWidth()) / 2, (getHeight() - scale * d.getIntrinsicHeight()) / 2);
        setImageMatrix(matrix);
    }

    void moved() {
        setImageMatrix(matrix);
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // When the first pointer lifts, index 1 is the finger that remains; in every other case
        // pointer 0 is read.
        int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // With two fingers down only the scale detector changes the matrix.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    moved();
                }
            // A move falls through to here, so its end position becomes the start of the next
            // delta.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down is the one the next move is measured from.
                lastX = event.getX(i);
                lastY = event.getY(i);
        }
        return true;
    }
}
