/*
 * Callback interface that receives a new width and height pair.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface OnDimensionsChangedListener {
   void onDimensionsChanged(int width, int height);
}
