package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * Receives the absolute path of the photo tapped in an ImageGallery.
 */
public interface OnPathSelectedListener {
	void onPathSelected(String path);
}
