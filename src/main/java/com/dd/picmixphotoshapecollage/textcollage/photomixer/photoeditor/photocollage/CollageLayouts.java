package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The four-photo frames of Qopitolasr1, its picker and its strip. The cells of each frame are the
 * transparent windows of its 300x300 image: x, y, width, height in its pixels, in row-by-row
 * order, as the collage view numbers them.
 */
public class CollageLayouts {
    public static int[] frames = { R.drawable.frameqr1, R.drawable.frameqr2, R.drawable.frameqr3, R.drawable.frameqr4 };
    public static int type = 1;
    private static final int[][] cells = {
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 62, 280, 82, 10, 62, 280, 154, 10, 62, 280, 226, 10, 62, 280 },
            { 10, 10, 280, 62, 10, 82, 280, 62, 10, 154, 280, 62, 10, 226, 280, 62 },
            { 10, 10, 280, 135, 10, 155, 86, 135, 107, 155, 86, 135, 204, 155, 86, 135 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getPaths(int frameId) {
        return FrameData.outlines(frames, cells, frameId);
    }

    /** Per cell of the frame its centre. */
    public float[][] getPositions(int frameId) {
        return FrameData.centers(getPaths(frameId));
    }
}
