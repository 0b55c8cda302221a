package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * Mode passed to Qowestlasz1.flipBitmap. ApplyEffectClickListener5 passes Aaadis.
 */
public enum FlipMode3 {
    Ubhais, Aaadis
}
