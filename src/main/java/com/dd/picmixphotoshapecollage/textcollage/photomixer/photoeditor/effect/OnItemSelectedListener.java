/*
 * Callback given the zero-based index of a tapped effect thumbnail.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

public interface OnItemSelectedListener {
	void onItemSelected(int index);
}
