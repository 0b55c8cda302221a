package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * Flip axis passed to Qowestlasae1.flipBitmap. ApplyEffectClickListener uses Aaadis.
 */
public enum FlipDirection {
    Ubhais,
    Aaadis
}
