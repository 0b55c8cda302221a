/*
 * ImageView whose one- and two-argument constructors apply 8-pixel padding on all sides after the
 * superclass reads its attributes; built with the three-argument constructor, it keeps the padding
 * it was given.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Patrioalso1 extends ImageView {

	public Patrioalso1(Context context) {
		this(context, null);
	}

	public Patrioalso1(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.setPadding(8, 8, 8, 8);
	}

	public Patrioalso1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}
}
