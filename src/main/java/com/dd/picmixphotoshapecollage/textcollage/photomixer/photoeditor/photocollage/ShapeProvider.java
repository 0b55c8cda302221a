package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The frames of Qowestlasz1, its picker Qowestlasaa1 and its strip LayerPanel. The cells of each
 * frame are the transparent windows of its 300x300 image: x, y, width, height in its pixels, in
 * row-by-row order, as the collage view numbers them.
 */
public class ShapeProvider {
    public static int[] frameIds = { R.drawable.frameqz1, R.drawable.frameqz2, R.drawable.frameqz3, R.drawable.frameqz4 };
    public static int frameType = 1;
    private static final int[][] cells = {
            { 10, 10, 135, 280, 155, 10, 135, 280 },
            { 10, 10, 280, 87, 10, 107, 280, 86, 10, 203, 280, 87 },
            { 10, 10, 280, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 135, 135, 155, 155, 135, 135 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getOutlines(int frameId) {
        return FrameData.outlines(frameIds, cells, frameId);
    }

    public float[][] getCenters(int frameId) {
        return FrameData.centers(getOutlines(frameId));
    }
}
