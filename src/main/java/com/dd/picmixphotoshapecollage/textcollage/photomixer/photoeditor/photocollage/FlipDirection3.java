/*
 * Two flip directions; ApplyEffectClickListener3 passes Aaadis to Qowestlask1.flipBitmap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum FlipDirection3 {
    Ubhais,
    Aaadis
}
