/*
 * Saves a finished collage bitmap in the background and reports the result on the UI thread. The
 * worker trims transparent margins, builds a file name that it stores in AppState.fileName and
 * calls ImageUtils.saveImage, keeping the result in saved until onSaveFinished reads it. On
 * success it sets AppConfig.useSelectedPath, opens Patrioalsg1 and calls showInterstitial; on
 * failure it shows a toast.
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

public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    final Qopitolasm1 parent;
    private boolean saved;
    private int width;

    public SaveImageTask2(Qopitolasm1 activity, Context context, Bitmap bitmap) {
        this.parent = activity;
        this.context = context;
        // Width and height come from the bitmap before cropping, and these are the values later
        // passed to saveImage.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-size bitmap skips saving, so saved stays false and the failure toast is shown.
        if (this.width == 0 || this.height == 0) {
            return null;
        }
        this.bitmap = cropTransparentBorder(this.bitmap);
        // The name is the app name, an underscore, then the current time in milliseconds.
        AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        this.saved = ImageUtils.saveImage(this.parent.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void result) {
        // The null check allows this task to run without any progress dialog having been created.
        if (this.parent.progressDialog != null) {
            this.parent.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            this.context.startActivity(new Intent(this.context, Patrioalsg1.class));
            this.parent.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparentBorder(Bitmap originalBitmap) {
        // The bounds start inverted, with the minimums at the bitmap size and the maximums at
        // zero, so the first content pixel sets all four.
        int minX = originalBitmap.getWidth();
        int minY = originalBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        int x = 0;
        while (x < originalBitmap.getWidth()) {
            // Per-column copies take the inner loop's updates and are written back after each
            // column, while minX is updated directly.
            int minY2 = minY;
            int maxX2 = maxX;
            int maxY2 = maxY;
            int y = 0;
            while (y < originalBitmap.getHeight()) {
                // Any pixel whose ARGB value is not 0 counts as content, including a fully
                // transparent pixel that has colour bits set.
                if (originalBitmap.getPixel(x, y) != 0) {
                    if (minY2 > y) {
                        minY2 = y;
                    }
                    if (maxY2 < y) {
                        maxY2 = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX2 < x) {
                        maxX2 = x;
                    }
                }
                y++;
            }
            x++;
            maxX = maxX2;
            maxY = maxY2;
            minY = minY2;
        }
        // Example: content only in columns 10 to 19 and rows 5 to 7 gives a 10 by 3 crop at (10,
        // 5). A fully transparent bitmap 200 pixels wide keeps minX at 200 and maxX at 0, so
        // cropWidth is -199 and the bitmap is returned uncropped.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // A single row or column of content gives a one-pixel-wide or one-pixel-high crop.
        if (cropWidth <= 0 || cropHeight <= 0) {
            return originalBitmap;
        }
        return Bitmap.createBitmap(originalBitmap, minX, minY, cropWidth, cropHeight);
    }
}
