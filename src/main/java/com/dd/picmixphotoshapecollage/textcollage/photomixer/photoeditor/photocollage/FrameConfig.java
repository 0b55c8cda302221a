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
        int[] c = new int[0];
        for (int i = 0; i < frameValues.length; i++) {
            if (frameValues[i] == frameId)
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
        float[][][] points = getPolygons(frameId);
        float[][] centers = new float[points.length][];
        for (int i = 0; i < points.length; i++)
            centers[i] = new float[] { (points[i][0][0] + points[i][2][0]) / 2, (points[i][0][1] + points[i][2][1]) / 2 };
        return centers;
    }
}
