/*
 * Saves a collage bitmap in the background: it crops away transparent borders, builds a file name
 * and hands the result to ImageUtils.saveImage. On the UI thread it then closes any progress
 * dialog on the activity. On success it sets AppConfig.useSelectedPath to 2, opens Patrioalsg1 and
 * shows the interstitial, and on failure it shows a toast. The width and height captured in the
 * constructor belong to the untrimmed bitmap, and those are the values saveImage receives.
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

public class SaveCollageTask2
        extends AsyncTask<Void, Void, Void> {
    final Qowestlasu1 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    public SaveCollageTask2(Qowestlasu1 activity, Context context, Bitmap tempBitmap) {
        this.activity = activity;
        this.context = context;
        // tempBitmap must be non-null. Its size is read now and is not updated after
        // trimTransparent.
        this.width = tempBitmap.getWidth();
        this.height = tempBitmap.getHeight();
        this.bitmap = tempBitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips trimming and saving. saved keeps its default of false, so
        // onPostExecute reports failure.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is app_name, an underscore, then the current epoch millis, e.g.
            // "<app_name>_<millis>". It is also kept in AppState.fileName.
            AppState.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // saved holds saveImage's result, and onPostExecute checks only this flag.
            this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // This task never creates the dialog, and the null check lets it finish when the activity
        // has none.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            Intent mIntent = new Intent(this.context, Patrioalsg1.class);
            this.context.startActivity(mIntent);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        // The bounds start inverted, with the smallest at the far edge and the largest at 0, so
        // the first content pixel sets all four.
        int smallX = imgWidth;
        int largeX = 0;
        int smallY = imgHeight;
        int largeY = 0;
        int i = 0;
        // Scans every column and every row within it using getPixel, so the cost grows with width
        // times height.
        while (i < bitmap.getWidth()) {
            int i2 = 0;
            while (i2 < bitmap.getHeight()) {
                // A pixel counts as content whenever its packed ARGB value is non-zero.
                if (bitmap.getPixel(i, i2) != 0) {
                    if (i2 < smallY) {
                        smallY = i2;
                    }
                    if (i2 > largeY) {
                        largeY = i2;
                    }
                    if (i < smallX) {
                        smallX = i;
                    }
                    if (i > largeX) {
                        largeX = i;
                    }
                }
                i2++;
            }
            i++;
        }
        // The crop starts at smallX and spans largeX - smallX + 1 columns. For example, content in
        // columns 10..19 gives a 10-column crop starting at x 10.
        int newWidth = largeX - smallX + 1;
        // The height follows the same rule, so content only on row 5 gives a height of 1.
        int newHeight = largeY - smallY + 1;
        // With no content, smallX stays imgWidth and largeX stays 0, so the width is not positive
        // and the bitmap is returned unchanged.
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bitmap, smallX, smallY, newWidth, newHeight);
        }
        return bitmap;
    }
}
