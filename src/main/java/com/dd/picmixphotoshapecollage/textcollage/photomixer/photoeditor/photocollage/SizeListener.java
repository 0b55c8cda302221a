/*
 * Callback that receives a new width and height together as two ints.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface SizeListener {
    public void onSizeChanged(int width, int height);
}
