/*
 * Samples a cubic Bézier curve through four points into a 1024-entry table that is indexed by
 * rounded x and holds rounded y. sampleCurve steps t through 1024 equal steps, pointAt evaluates x
 * and y with the four cubic weights, and storeSample writes each point's y at its rounded x.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.graphics.PointF;

public class BezierCurve {

	public static String appName = "wallpaper_app";
	
	private PointF startPoint;
	private PointF endPoint;
	private PointF control1;
	private PointF control2;
	private int sampleCount;

	public BezierCurve(PointF startPoint, PointF control1, PointF control2,
			PointF endPoint) {
		this.startPoint = startPoint;
		this.control1 = control1;
		this.control2 = control2;
		this.endPoint = endPoint;
		this.sampleCount = 1024;
	}

	public int[] sampleCurve() {
		int[] samples = new int[sampleCount];
		for (int i = 0; i < 1024; i++)
			storeSample(i, samples);
		return samples;
	}

	/**
	 * Here t/sampleCount runs from 0 to 1023/1024, so the curve parameter never reaches 1. Each
	 * rounded x must fall in 0..1023 to be a valid index. Table entries that no sample lands on
	 * stay 0.
	 */
	private void storeSample(float t, int[] samples) {
		PointF samplePoint = pointAt(t / sampleCount);
		int idx = Math.round(samplePoint.x);
		float y = samplePoint.y;
		samples[idx] = Math.round(y);
	}

	private PointF pointAt(float t) {
		float x = xAt(t);
		float y = yAt(t);
		PointF point = new PointF();
		point.x = x;
		point.y = y;
		return point;
	}

	/**
	 * The t cubed weight goes on startPoint and the (1-t) cubed weight on endPoint. At t = 0 the
	 * result is therefore endPoint, and the curve is traced from endPoint toward startPoint.
	 */
	private float xAt(float t) {
		float cube = startPoint.x * cubeWeight(t);
		float cube2 = control1.x * squareWeight(t);
		float cube3 = control2.x * linearWeight(t);
		float cube4 = endPoint.x * inverseCubeWeight(t);
		return cube + cube2 + cube3 + cube4;
	}

	private float yAt(float t) {
		float cube = startPoint.y * cubeWeight(t);
		float cube2 = control1.y * squareWeight(t);
		float cube3 = control2.y * linearWeight(t);
		float cube4 = endPoint.y * inverseCubeWeight(t);
		return cube + cube2 + cube3 + cube4;
	}

	private float cubeWeight(float t) {
		return t * t * t;
	}

	private float squareWeight(float t) {
		return 3 * t * t * (1 - t);
	}

	private float linearWeight(float t) {
		return 3 * t * (1 - t) * (1 - t);
	}

	private float inverseCubeWeight(float t) {
		return (1 - t) * (1 - t) * (1 - t);
	}

}
