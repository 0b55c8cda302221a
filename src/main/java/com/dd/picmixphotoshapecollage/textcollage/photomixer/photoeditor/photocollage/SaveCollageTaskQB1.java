/*
 * Saves a finished collage off the UI thread. doInBackground trims the transparent edges and
 * writes the file, and onPostExecute, back on the UI thread, closes the progress dialog and then
 * either opens Patrioalsg1 and shows an ad or reports failure. The saved flag carries the result
 * from the first step to the second.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

/**
 * Crops the transparent border, saves the image as app_name_millis, and on success opens
 * Patrioalsg1 and shows an interstitial.
 */
class SaveCollageTaskQB1 extends AsyncTask<Void, Void, Void> {
    final Qopitolasb1 activity;
    private final Context context;
    private Bitmap bitmap;
    /**
     * These are read from the bitmap before it is cropped and are later passed to saveImage
     * unchanged, so they describe the untrimmed size.
     */
    private final int width, height;
    private boolean saved;

    SaveCollageTaskQB1(Qopitolasb1 qopitolasb1, Context context, Bitmap bitmap) {
        this.activity = qopitolasb1;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A bitmap with zero width or height skips all the work, which leaves saved false, so the
        // failure toast appears.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparentBorder(this.bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds, and it
            // is kept in the shared AppState.fileName.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            this.context.startActivity(new Intent(this.context, Patrioalsg1.class));
            this.activity.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Crops the bitmap to the bounds of its pixels that are not 0.
    private Bitmap cropTransparentBorder(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight(), minX = w, minY = h, maxX = 0, maxY = 0;
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Index i maps to column i % w and row i / w, so with w = 4, i = 6 is x 2, y 1. Only a
        // pixel whose int is exactly 0 counts as empty, so a transparent pixel with colour bits
        // still counts as content.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != 0) {
                minX = Math.min(minX, i % w);
                maxX = Math.max(maxX, i % w);
                minY = Math.min(minY, i / w);
                maxY = Math.max(maxY, i / w);
            }
        }
        // If no pixel is set, minX stays w and maxX stays 0, so the source is returned whole.
        // Otherwise the +1 makes the bounds inclusive, so a single set pixel gives a 1x1 bitmap.
        return maxX < minX || maxY < minY ? source : Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
}
