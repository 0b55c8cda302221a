/*
 * Callback that receives a new width and height as two ints.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface OnSizeChangedListener {
    void onSizeChanged(int w, int h);
}
