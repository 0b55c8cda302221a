package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

/**
 * Adjusts the overall contrast of an image.
 * 
 */
public class ContrastFilter extends TableFilter {

	private float brightness = 1f;
	private float contrast = 1f;

	@Override
	protected float mapValue(float v) {
		// Example: brightness 1 and contrast 2 map 0.75 to 1.0 and 0.25 to 0.0.
		return (((brightness * (v)) - 0.5f) * (contrast)) + 0.5f;
	}

	public void setBrightness(float brightness) {
		this.brightness = brightness;
		// Clearing tablesReady makes the next filter call rebuild the table.
		tablesReady = false;
	}

	public void setContrast(float contrast) {
		this.contrast = contrast;
		tablesReady = false;
	}

	@Override
	public String toString() {
		return "Colors/Contrast...";
	}
}
