package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * One part of ColorAdapter.key. The part is hidden; it is left empty here.
 */
public class KeyPartSource
{
    public static String keyPart = "";
}
