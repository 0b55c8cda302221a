/*
 * Two flip choices for Qopitolasr1.flipBitmap; ApplyEffectListener2 passes Aaadis.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum FlipDirection2 {
    Ubhais,
    Aaadis
}
