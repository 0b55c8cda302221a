package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view;

/**
 * Told by the crop view each time the user moves or zooms the image.
 */
public interface OnViewActionListener {
    void onAction();
}
