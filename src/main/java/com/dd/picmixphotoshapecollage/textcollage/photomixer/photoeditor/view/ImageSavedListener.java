package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view;

/**
 * Told the path of the file an image was saved to.
 */
public interface ImageSavedListener {
	void onImageSaved(String savePath);
}
