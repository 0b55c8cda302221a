/*
 * ImageView that takes the full available width and a height that keeps the drawable's aspect
 * ratio, e.g. width 1080 with a 400 x 300 drawable gives 810. Without a drawable it measures 0 x
 * 0. If the calculation throws, such as dividing by a zero intrinsic width, it clears
 * useDrawableRatio and measures as a plain ImageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Patrioalsw1 extends ImageView {
    public boolean useDrawableRatio = true;

    public Patrioalsw1(Context context) {
        super(context);
    }

    public Patrioalsw1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Patrioalsw1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        try {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                setMeasuredDimension(width, height);
            } else {
                width = MeasureSpec.getSize(widthMeasureSpec);
                height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                setMeasuredDimension(width, height);
            }
        } catch (Exception e) {
            useDrawableRatio = false;

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
