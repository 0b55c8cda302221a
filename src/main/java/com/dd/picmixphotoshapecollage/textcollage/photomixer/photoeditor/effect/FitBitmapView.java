/*
 * Draws its bitmap scaled to fit inside the view, keeping the bitmap's aspect ratio and centring
 * it on the leftover axis. onDraw first fits the bitmap to the view width and refits to the height
 * when that would overflow. The offsets it uses are left in bounds.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitBitmapView extends View {

	private Bitmap bitmap;
	

	public FitBitmapView(Context context) {
		this(context, null);
	}

	public FitBitmapView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FitBitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
	}
	
	public RectF bounds = new RectF();

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (bitmap != null) {
			// Example: a 2000 by 1000 bitmap in a 1080 by 1920 view gives ratio 2, drawH 540 and a
			// top offset of 690, so it draws into (0, 690, 1080, 1230).
			final float ratio = 1f * bitmap.getWidth()/bitmap.getHeight();
			float drawH = 1f*getWidth()/ratio;
			float drawW = getWidth();
			
			
			bounds.top = (getHeight() - drawH)/2;
			// bottom and right receive the same offsets as top and left; only left and top
			// position the drawn rect.
			bounds.bottom = (getHeight() - drawH)/2;
			bounds.left = 0;
			bounds.right = 0;
			
			// Example: a 1000 by 2000 bitmap in a 1080 by 1080 view first gives drawH 2160, so it
			// is refit to 540 by 1080 with a left offset of 270.
			if (drawH >1f*getHeight()) {
				drawH = getHeight();
				drawW = 1f*getHeight()*ratio;
				
				bounds.left = (getWidth() - drawW)/2;
				bounds.right = (getWidth() - drawW)/2;
				
				bounds.top = 0;
				bounds.bottom = 0;
			}
			
			final Rect r = new Rect((int)bounds.left, (int)bounds.top, (int)(drawW + bounds.left), (int)(drawH + bounds.top));
			canvas.clipRect(r);
			canvas.drawBitmap(bitmap, null, r, null);
		} 
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}
	
	public Bitmap getResultBitmap() {
		return bitmap;
	}

	public static String appFolder = "/MixingApp/";

}
