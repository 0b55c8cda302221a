package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the image files (.png, .jpg, .jpeg) of the creations folder.
 */
class ImageFileFilter implements FileFilter {
    final Patrioalsb1 owner;

    ImageFileFilter(Patrioalsb1 owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
