/*
 * Background task that saves an edited image: doInBackground crops away the transparent border and
 * saves the result through ImageUtils.saveImage under a time-stamped name, and onPostExecute
 * dismisses the owner's progress dialog, then either opens the Patrioalsg1 screen and shows an
 * interstitial or reports failure.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

public class OptionEClickListener extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    final Patrioalse1 owner;
    private boolean saved;
    private Context context;
    private int width;
    private int height;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // width and height come from the bitmap given to the constructor, before cropping, and
        // these uncropped sizes are what saveImage receives; a zero side skips saving, so saved
        // stays false and "Saving Failed" is shown.
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);
            // The millisecond suffix gives each save its own name, which is also kept in
            // AppState.fileName.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageUtils.saveImage(owner.getApplicationContext(), bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (owner.saveProgressDialog != null) {
            owner.saveProgressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            Intent in_screen = new Intent(context, Patrioalsg1.class);
            context.startActivity(in_screen);
            owner.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(unused);
    }

    // Trims the transparent border around the non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        // The start values are inverted (first at the far edge, last at 0), so the first content
        // pixel found sets all four bounds.
        int firstX = bitmap.getWidth();
        int lastX = 0;
        int firstY = bitmap.getHeight();
        int lastY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only pixels exactly equal to Color.TRANSPARENT count as empty, so any other
                // value, even a faint one, widens the box; every pixel is read once with getPixel.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }
        // Example: content between x 10..19 and y 30..39 of a 100x100 bitmap gives a 10x10 crop
        // starting at (10, 30).
        int newWidth = lastX - firstX + 1;
        int newHeight = lastY - firstY + 1;
        // With no content pixel, firstX stays at width and lastX at 0, so the size is not positive and
        // the input is returned.
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bitmap, firstX, firstY, newWidth, newHeight);
        }
        return bitmap;
    }

    public OptionEClickListener(Patrioalse1 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }


}
