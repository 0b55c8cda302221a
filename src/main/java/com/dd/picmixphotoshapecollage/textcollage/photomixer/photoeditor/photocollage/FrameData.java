package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * The collage frames: frameIds and frameType for the pickers and strips of Qowestlasp1 and
 * Qowestlask1, frames and type for those of Qowestlasu1 (the same six frames). The cells of each
 * frame are the transparent windows of its 300x300 image: x, y, width, height in its pixels, in
 * row-by-row order, as the collage views number them.
 */
public class FrameData {
    public static int[] frameIds = { R.drawable.frameqp1, R.drawable.frameqp2, R.drawable.frameqp3,
            R.drawable.frameqp4, R.drawable.frameqp5, R.drawable.frameqp6 };
    public static int frameType = 1;
    public static int[] frames = frameIds;
    public static int type = 1;
    private static final int[][] cells = {
            { 10, 10, 135, 280, 155, 10, 135, 280 },
            { 10, 10, 280, 135, 10, 155, 280, 135 },
            { 10, 10, 135, 280, 155, 10, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 280, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 135, 135, 155, 10, 135, 135, 10, 155, 135, 135, 155, 155, 135, 135 },
            { 10, 10, 87, 280, 107, 10, 86, 280, 203, 10, 87, 280 } };

    /**
     * Per cell of the frame its outline: the corners clockwise from the top left, the first
     * repeated to close it. A frame not listed has no cells.
     */
    public static float[][][] getPathPoints(int frameId) {
        return outlines(frameIds, cells, frameId);
    }

    /**
     * The outlines of the cells listed for frameId: x, y, width, height per cell.
     */
    static float[][][] outlines(int[] frameIds, int[][] cells, int frameId) {
        int[] c = new int[0];
        for (int i = 0; i < frameIds.length; i++) {
            if (frameIds[i] == frameId)
                c = cells[i];
        }
        float[][][] points = new float[c.length / 4][][];
        for (int i = 0; i < points.length; i++) {
            float x = c[4 * i], y = c[4 * i + 1], r = x + c[4 * i + 2], b = y + c[4 * i + 3];
            points[i] = new float[][] { { x, y }, { r, y }, { r, b }, { x, b }, { x, y } };
        }
        return points;
    }

    public float[][] getCenters(int frameId) {
        return centers(getPathPoints(frameId));
    }

    static float[][] centers(float[][][] points) {
        float[][] centers = new float[points.length][];
        for (int i = 0; i < points.length; i++)
            centers[i] = new float[] { (points[i][0][0] + points[i][2][0]) / 2, (points[i][0][1] + points[i][2][1]) / 2 };
        return centers;
    }
}
