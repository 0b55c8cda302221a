package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The frames of Qowestlasae1, its picker and its strip. The cells of each frame are the
 * transparent windows of its 300x300 image: x, y, width, height in its pixels, in row-by-row
 * order, as the collage view numbers them.
 */
public class CollageLayoutHelper {
    public static int[] frames = { R.drawable.frameqae1, R.drawable.frameqae2, R.drawable.frameqae3, R.drawable.frameqae4 };
    public static int type = 1;
    private static final int[][] cells = {
            { 10, 10, 280, 135, 10, 155, 280, 135 },
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 280, 135 },
            { 10, 10, 87, 280, 107, 10, 86, 280, 203, 10, 87, 280 },
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 135, 135, 155, 155, 135, 135 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getRegionPaths(int frame) {
        return FrameData.outlines(frames, cells, frame);
    }

    public float[][] getRegionCenters(int frame) {
        return FrameData.centers(getRegionPaths(frame));
    }
}
