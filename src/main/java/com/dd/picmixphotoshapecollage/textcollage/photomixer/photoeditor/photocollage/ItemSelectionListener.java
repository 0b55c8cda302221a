/*
 * Callback that receives a selected object, its ItemInfo and its position.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface ItemSelectionListener {
    void onItemSelected(Object selectedItem, ItemInfo params, int position);
}
