package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * @category Callback for getting back a result
 * 
 */
public interface ResultCallback {
	/**
	 * receive result
	 */
	public void onItemResult(Object resultCode, ItemInfo result,
			int actionCode);
}
