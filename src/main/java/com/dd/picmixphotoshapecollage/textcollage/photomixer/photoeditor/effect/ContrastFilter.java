package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

/**
 * Adjusts the overall contrast of an image.
 * 
 */
public class ContrastFilter extends TableFilter {

	private float contrast = 1f;
	private float slope = 1f;

	@Override
	protected float mapValue(float v) {
		// Example: contrast 1 and slope 2 map 0.75 to 1.0 and 0.25 to 0.0.
		return (((contrast * (v)) - 0.5f) * (slope)) + 0.5f;
	}

	public void setContrast(float contrast) {
		this.contrast = contrast;
		// Clearing tablesReady makes the next filter call rebuild the table.
		tablesReady = false;
	}

	public void setSlope(float slope) {
		this.slope = slope;
		tablesReady = false;
	}

	@Override
	public String toString() {
		return "Colors/Contrast...";
	}
}
