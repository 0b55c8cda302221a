package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.os.Environment;

/**
 * The folders that the collage editors create when they open.
 */
public class StoragePaths
{
    public static String appDir = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName;
    public static String tempPath = appDir + "/temp";
}
