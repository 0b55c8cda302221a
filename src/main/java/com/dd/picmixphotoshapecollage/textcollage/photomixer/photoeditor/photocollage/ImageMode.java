/*
 * Two modes; ApplyEffectClickListener2 passes Aaadis to Qopitolash1.flipBitmap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum ImageMode {
    Ubhais, Aaadis
}
