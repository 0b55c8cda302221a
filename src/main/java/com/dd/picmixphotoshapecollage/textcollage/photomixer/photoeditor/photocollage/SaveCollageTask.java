/*
 * Saves the finished collage as an image file and reacts to the outcome. In the background it
 * crops away fully transparent borders, builds a file name from the app name and the current time,
 * and calls ImageUtils.saveImage. On the UI thread it closes the activity's saving dialog if there
 * is one and shows a toast. On success it also opens Patrioalsg1 and calls showInterstitial.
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

public class SaveCollageTask extends AsyncTask {
    final Qowestlasae1 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    public SaveCollageTask(Qowestlasae1 qowestlasae1, Context context, Bitmap bitmap) {
        activity = qowestlasae1;
        this.context = context;
        // Width and height are taken from the bitmap before trimming, and those values are what
        // saveImage receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... voidArr) {
        // A zero-sized bitmap skips the save and leaves saved false, so the user sees "Saving
        // Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // Storing the name in AppState makes it readable after this task ends.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void onSaved(Void voidR) {
        // savingDialog may be null here, so it is closed only when present.
        if (this.activity.savingDialog != null) {
            this.activity.savingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            Intent intent = new Intent(this.context, Patrioalsg1.class);
            this.context.startActivity(intent);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(voidR);
    }

    @Override
    protected void onPostExecute(Object voidR) {
        onSaved((Void) voidR);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return saveInBackground((Void[]) objArr);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // width and height start at the full size and shrink to the smallest x and y that have
        // content; i and i2 start at 0 and grow to the largest.
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < bitmap.getWidth(); i3++) {
            for (int i4 = 0; i4 < bitmap.getHeight(); i4++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty, so a transparent pixel
                // with nonzero color bits is kept as content.
                if (bitmap.getPixel(i3, i4) != 0) {
                    if (height > i4) {
                        height = i4;
                    }
                    if (i2 < i4) {
                        i2 = i4;
                    }
                    if (width > i3) {
                        width = i3;
                    }
                    if (i < i3) {
                        i = i3;
                    }
                }
            }
        }
        // For example, content spanning x 10..90 and y 5..45 crops at (10,5) to 81x41.
        int i5 = i - width + 1;
        // Equivalent to i2 = maxY - minY + 1.
        i2 -= height - 1;
        // If every pixel is 0, minX stays at the full width and maxX at 0, so i5 is not positive
        // and the bitmap is returned unchanged.
        return (i5 <= 0 || i2 <= 0) ? bitmap : Bitmap.createBitmap(bitmap, width, height, i5, i2);
    }
}
