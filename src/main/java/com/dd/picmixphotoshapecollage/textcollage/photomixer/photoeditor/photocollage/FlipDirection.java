/*
 * Two flip modes passed to Qopitolasm1.flipBitmap; ApplyEffectListener uses Aaadis.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum FlipDirection {
    Ubhais,
    Aaadis
}
