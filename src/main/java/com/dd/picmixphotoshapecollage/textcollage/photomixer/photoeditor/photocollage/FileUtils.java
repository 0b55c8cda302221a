/*
 * Recursive deletion helpers. deleteDirectory empties a directory through clearDirectory and then
 * removes it, while clearDirectory deletes plain files with deleteFile and recurses into
 * subdirectories through deleteDirectory. Each returns false when the path is missing, is the
 * wrong kind, or when a deletion fails.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import java.io.File;

public class FileUtils {

    // delete directory
    public static boolean deleteDirectory(String sPath) {
        boolean flag = true;
        // A trailing separator is added so that paths given with or without one are handled the
        // same way.
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = clearDirectory(sPath);
        if (!flag) {
            return false;
        }
        dirFile = new File(sPath);
        return dirFile.delete();
    }

    // delete file
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // Directories and missing paths are not deleted here, and they report false.
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }

    // delete everything inside a directory, stopping at the first failure
    public static boolean clearDirectory(String sPath) {
        boolean flag = true;
        String path = sPath;
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // Stops at the first entry that fails; entries already removed stay removed, and an empty
        // directory yields true.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        return flag;
    }
}
