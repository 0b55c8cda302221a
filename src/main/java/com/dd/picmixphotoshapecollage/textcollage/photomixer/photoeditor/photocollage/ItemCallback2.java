/*
 * Callback receiving an item object, its ItemInfo and an integer.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public abstract interface ItemCallback2
{
    public abstract void onItemAction(Object paramObject, ItemInfo paramItemInfo, int paramInt);
}
