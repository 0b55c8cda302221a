package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * Receives the chosen item, its ItemInfo and an effect type code.
 */
public interface ItemCallback {
	public void onResult(Object item, ItemInfo params, int effctType);
}
