package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Bitmap;

/**
 * The typed text that the letter dialogs turn into glyph images, and the finished text picture
 * that the text-art screen hands back to the editor that opened it.
 */
public class TextConstants
{
    public static String text = "";
    public static Bitmap textBitmap;
}
