/*
 * Callback that receives a selected item, its ItemInfo and its position.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface OnItemSelectedCallback {
   void onItemSelected(Object item, ItemInfo info, int position);
}
