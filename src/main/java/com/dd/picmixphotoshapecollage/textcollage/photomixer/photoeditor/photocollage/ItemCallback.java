package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * Receives the chosen item, its EffectParams and an effect type code.
 */
public interface ItemCallback {
	public void onResult(Object item, EffectParams params, int effctType);
}
