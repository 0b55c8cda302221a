/*
 * Callback that receives a result object, an ItemInfo and an int option.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public interface OnResultListener {
    void onResult(Object result, ItemInfo resultId, int option);
}
