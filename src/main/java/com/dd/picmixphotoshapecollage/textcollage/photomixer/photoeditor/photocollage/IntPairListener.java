/*
 * Callback interface that receives two int values, x then y.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface IntPairListener {
    void onPairChanged(int xValue, int yValue);
}
