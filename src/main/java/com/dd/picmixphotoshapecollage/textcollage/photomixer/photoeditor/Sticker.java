package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A picture on StickerView. The matrix holds its place, scale and rotation; a flip mirrors it in
 * place.
 */
public class Sticker {

	final Drawable drawable;
	final Matrix matrix = new Matrix();
	boolean flipped;

	Sticker(Drawable drawable) {
		this.drawable = drawable;
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
	}

	void draw(Canvas canvas) {
		canvas.save();
		canvas.concat(matrix);
		if (flipped) {
			canvas.scale(-1, 1, drawable.getBounds().width() / 2f, 0);
		}
		drawable.draw(canvas);
		canvas.restore();
	}
}
