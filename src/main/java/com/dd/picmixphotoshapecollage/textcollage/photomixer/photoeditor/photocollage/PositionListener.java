/*
 * Callback receiving a vertical and a horizontal position as ints.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface PositionListener {
    void onPositionSet(int vpos, int hpos);
}
