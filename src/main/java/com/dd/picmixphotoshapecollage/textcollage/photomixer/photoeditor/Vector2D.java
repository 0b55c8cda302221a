/*
 * PointF with in-place normalization to unit length and a signed angle, in degrees, measured from
 * a first vector to a second.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.PointF;

public class Vector2D extends PointF {

	public static float angleBetween(Vector2D v1, Vector2D v2) {
		// Both arguments are changed in place. Normalizing does not change their atan2 angles, so
		// v1 (1,0) and v2 (0,1) give 90 - 0 = 90, and results lie between -360 and 360.
		v1.normalize();
		v2.normalize();

		// radians to degrees
		return (float) (57.29577951308232 * (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)));
	}

	public void normalize() {
		// For a zero vector l is 0, so both components become NaN.
		float l = (float) Math.sqrt(x * x + y * y);
		x = x / l;
		y = y / l;
	}
}
