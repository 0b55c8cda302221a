package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The five-photo frames of Qopitolasm1: frames and selectedType for its picker, values for its
 * strip. The cells of each frame are the transparent windows of its 300x300 image: x, y, width,
 * height in its pixels, in row-by-row order, as the collage view numbers them.
 */
public class TextureValues {
    public static int[] frames = { R.drawable.frameqm1, R.drawable.frameqm2, R.drawable.frameqm3, R.drawable.frameqm4 };
    public static int[] values = frames;
    public static int selectedType = 5;
    private static final int[][] cells = {
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 87, 135, 107, 155, 86, 135, 203, 155, 87, 135 },
            { 10, 10, 87, 135, 107, 10, 86, 135, 203, 10, 87, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 135, 280, 155, 10, 62, 135, 227, 10, 63, 135, 155, 155, 62, 135, 227, 155, 63, 135 },
            { 10, 10, 48, 280, 68, 10, 48, 280, 126, 10, 48, 280, 184, 10, 48, 280, 242, 10, 48, 280 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getPathPoints(int frameId) {
        return FrameData.outlines(frames, cells, frameId);
    }

    /**
     * Per cell of the frame its centre.
     */
    public float[][] getPoints(int frameId) {
        return FrameData.centers(getPathPoints(frameId));
    }
}
