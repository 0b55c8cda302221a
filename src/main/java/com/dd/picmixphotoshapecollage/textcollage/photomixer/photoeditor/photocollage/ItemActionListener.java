/*
 * Callback receiving an acted-on item, its ItemInfo and an int.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface ItemActionListener {
    void onItemAction(Object item, ItemInfo itemInfo, int x);
}
