/*
 * Callback interface that reports a new x and y position as integers.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface DimensionListener2 {
	public void onPositionChanged(int x, int y);
}
