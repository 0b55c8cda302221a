/*
 * Declares the two alignment modes, Ubhais and Aaadis.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

public enum AlignMode {
    Ubhais,
    Aaadis
}
