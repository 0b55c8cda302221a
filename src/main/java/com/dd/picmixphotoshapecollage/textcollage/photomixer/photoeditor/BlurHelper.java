package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a copy of a bitmap: a box blur of the given radius (the sliders give 0 to 25), once
 * along the rows and once down the columns. The input is left as it was; no image gives none.
 */
public class BlurHelper {
    public static Bitmap blur(Context context, Bitmap image, float radius) {
        if (image == null) {
            return null;
        }
        Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.round(radius);
        if (r < 1) {
            return out;
        }
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, r, 1, w);
        boxBlur(pixels, h, w, r, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    public static Bitmap applyBlur(Context context, Bitmap image, float radius) {
        return blur(context, image, radius);
    }

    // Each of the lines (n pixels, step apart; line starts next apart) gets every channel
    // averaged over a window of r pixels each side, the edge pixels repeated.
    private static void boxBlur(int[] pixels, int n, int lines, int r, int step, int next) {
        int[] line = new int[n];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) {
                line[i] = pixels[l * next + i * step];
            }
            for (int shift = 0; shift < 32; shift += 8) {
                int sum = 0;
                for (int k = -r; k <= r; k++) {
                    sum += line[Math.min(Math.max(k, 0), n - 1)] >>> shift & 255;
                }
                for (int i = 0; i < n; i++) {
                    int at = l * next + i * step;
                    pixels[at] = pixels[at] & ~(255 << shift) | sum / (2 * r + 1) << shift;
                    sum += (line[Math.min(i + r + 1, n - 1)] >>> shift & 255) - (line[Math.max(i - r, 0)] >>> shift & 255);
                }
            }
        }
    }
}
