package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * The item count handed to the toolbar helpers.
 */
public class Constants
{
    public static int toolbarItems = 20;
}
