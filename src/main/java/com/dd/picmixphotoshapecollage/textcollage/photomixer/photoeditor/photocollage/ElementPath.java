/*
 * Holds one transform target: a centre point, three scales and a rotation, with switches that
 * decide whether the scales and the rotation apply. The item classes read it through these getters
 * in their setTransform methods.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public class ElementPath {
	public float x;
	public float y;

	public boolean scaleXEnabled;
	public float scaleX;

	public boolean scaleYEnabled;
	public float scaleY;

	public float scaleZ;

	public boolean rotationEnabled;
	public float rotation;
	


	public ElementPath() {
	}



	public void set(float x, float y, boolean scaleXEnabled, float scaleX, boolean scaleYEnabled, float scaleY, float scaleZ, boolean rotationEnabled, float rotation) {
			this.x = x;
			this.y = y;
			this.scaleXEnabled = scaleXEnabled;
			// A zero scale is stored as 1, so passing 0 can never collapse an element.
			this.scaleX = scaleX != 0 ? scaleX : 1;
			this.scaleYEnabled = scaleYEnabled;
			this.scaleY = scaleY != 0 ? scaleY : 1;
			this.scaleZ = scaleZ != 0 ? scaleZ : 1;
			this.rotationEnabled = rotationEnabled;
			this.rotation = rotation;
			
	}

	/**
	 * The three enable switches are left as they were, so values set here take effect only if an
	 * earlier call enabled them.
	 */
	public void set(float x, float y, float scaleX, float scaleY, float scaleZ, float rotation) {
		this.x = x;
		this.y = y;
		this.scaleX = scaleX != 0 ? scaleX : 1;
		this.scaleY = scaleY != 0 ? scaleY : 1;
		this.scaleZ = scaleZ != 0 ? scaleZ : 1;
		this.rotation = rotation;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getScaleX() {
		// A disabled scale reads as 1 and a disabled rotation reads as 0, whatever value was
		// stored.
		return scaleXEnabled ? scaleX : 1;
	}

	public float getScaleY() {
		return scaleYEnabled ? scaleY : 1;
	}

	public float getScaleZ() {
		return scaleYEnabled ? scaleZ : 1;
	}

	public float getRotation() {
		return rotationEnabled ? rotation : 0;
	}
}
