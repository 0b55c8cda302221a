package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

/**
 * Where creations are saved and which one the share screen opens.
 */
public class AppConfig
{
    /**
     * The folder under <external storage>/dcim/ that holds the creations; temp/ inside it holds
     * the editors' working files.
     */
    public static String folderName = "MixingApp";
    /**
     * 1: the share screen opens the creation chosen in My creations; 2: the one just saved.
     */
    public static int useSelectedPath;
}
