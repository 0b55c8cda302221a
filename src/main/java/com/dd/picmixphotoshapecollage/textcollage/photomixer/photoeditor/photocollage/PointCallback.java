/*
 * Callback receiving a position as two integers.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public abstract interface PointCallback
{
    public abstract void onPositionSet(int paramInt1, int paramInt2);
}
