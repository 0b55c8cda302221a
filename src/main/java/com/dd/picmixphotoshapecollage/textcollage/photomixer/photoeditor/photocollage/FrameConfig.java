package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The frames of Qopitolash1 (its picker Qopitolasi1 and strip FrameGallery) and the "type" the
 * picker hands on. The cells of each frame are the transparent windows of its 300x300 image: x, y,
 * width, height in its pixels, in row-by-row order, as the collage view numbers them.
 */
public class FrameConfig {
    public static int[] frameValues = { R.drawable.frameqh1, R.drawable.frameqh2, R.drawable.frameqh3,
            R.drawable.frameqh4 };
    public static int frameType = 1;
    private static final int[][] cells = {
            { 10, 10, 280, 87, 10, 107, 280, 86, 10, 203, 280, 87 },
            { 10, 10, 280, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 135, 135, 155, 10, 135, 280, 10, 155, 135, 135 },
            { 10, 10, 135, 280, 155, 10, 135, 280 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getPolygons(int frameId) {
        return FrameData.outlines(frameValues, cells, frameId);
    }

    public float[][] getCenters(int frameId) {
        return FrameData.centers(getPolygons(frameId));
    }
}
