/*
 * Saves a collage bitmap off the main thread and then reports the outcome on the main thread.
 * doInBackground crops the bitmap to its content, builds a file name from the app name and the
 * current time, stores that name in AppState.fileName and passes the bitmap to
 * ImageUtils.saveImage. onPostExecute closes Qopitolasr1's progress dialog, then either opens
 * Patrioalsg1 and shows an interstitial, or shows a failure toast.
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

public class SaveImageTask3 extends AsyncTask<Void, Void, Void> {
    final Qopitolasr1 activity;

    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    public SaveImageTask3(Qopitolasr1 qopitolasr1, Context context, Bitmap bitmap) {
        this.activity = qopitolasr1;
        this.context = context;
        // These sizes are read before any cropping, and they are the ones later passed to
        // saveImage.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void... params) {
        // A bitmap with zero width or height skips the crop and the save, so saved stays false and
        // onPostExecute reports "Saving Failed".
        if (this.width == 0 || this.height == 0) {
            return null;
        }
        this.bitmap = cropToContent(this.bitmap);
        StringBuilder sb = new StringBuilder();
        sb.append(this.context.getString(R.string.app_name));
        sb.append("_");
        sb.append(Calendar.getInstance().getTimeInMillis());
        // AppState.fileName is shared static state, so any later reader sees the name of the most
        // recent save: the app name, "_", then the epoch milliseconds.
        AppState.fileName = sb.toString();
        // saveImage receives the cropped bitmap together with the uncropped width and height from
        // the constructor.
        this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void result) {
        // The progress dialog belongs to Qopitolasr1 and may be null, so it is dismissed only when
        // it is present.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // The shared flag already holds 2 when Patrioalsg1 starts, because it is set before
            // that activity is launched.
            AppConfig.useSelectedPath = 2;
            this.context.startActivity(new Intent(this.context, Patrioalsg1.class));
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // Here width and height start at the bitmap size and shrink to the smallest content x and
        // y, while right and bottom start at 0 and grow to the largest.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int crop = 0;
        int bottom = 0;
        int right = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty, so a pixel with zero
                // alpha but some colour bits set is kept as content.
                if (bitmap.getPixel(x, y) != 0) {
                    if (width > x) {
                        width = x;
                    }
                    if (height > y) {
                        height = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Size is max minus min plus one, so the last content row and column stay inside the crop.
        // For example, content in columns 10 to 19 gives a width of 10.
        int cropHeight = bottom - height + 1;
        int cropWidth = right - width + 1;
        // With no content pixels, cropWidth is zero or negative, and the bitmap is returned as it
        // is.
        if (!(cropWidth <= 0 || cropHeight <= 0)) {
            crop = 1;
        }
        // In a 100 by 80 bitmap with content from x 30 to 59 and y 5 to 24, the result is the 30
        // by 20 region that starts at (30, 5).
        return crop != 0 ? Bitmap.createBitmap(bitmap, width, height, cropWidth, cropHeight) : bitmap;
    }
}
