/*
 * Sort key for lists of files that compares their modification times and nothing else.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their modification time.
 */
class FileDateComparator implements Comparator<File> {
    final Patrioalsb1 owner;

    FileDateComparator(Patrioalsb1 owner) {
        this.owner = owner;
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped so the later time sorts first: 2000 against 1000 gives -1, not
        // 1; Long.compare yields the sign without a subtraction that could overflow.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
