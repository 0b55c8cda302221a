/*
 * Saves a finished bitmap to the device and opens the gallery screen. The constructor records the
 * bitmap's size. The background step trims the fully transparent border, builds a name from the
 * app name and the current millisecond time into AppState.fileName, and passes the bitmap to
 * ImageUtils.saveImage. The UI-thread step closes the editor's progress dialog and reports the
 * result in a toast; on success it also sets AppConfig.useSelectedPath to 2, starts Patrioalsg1
 * and shows an interstitial ad.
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

public class SaveImageTask extends AsyncTask {
    private int width;
    private int height;
    private Context context;
    private Bitmap bitmap;
    private boolean saved;
    final Qopitolash1 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }

    public SaveImageTask(Qopitolash1 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // The constructor reads the size at once, so a null bitmap throws here.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    protected Void saveInBackground(Void... params) {
        // With a zero dimension nothing is saved, saved stays false and the user sees "Saving
        // Failed".
        if (width != 0 && height != 0) {
            bitmap = trimTransparent(bitmap);
            AppState.fileName = new StringBuilder(String
                    .valueOf(context
                            .getString(R.string.app_name)))
                    .append("_")
                    .append(Calendar.getInstance().getTimeInMillis())
                    .toString();
            // width and height are the pre-trim sizes from the constructor, so they can be larger
            // than the trimmed bitmap.
            saved = ImageUtils.saveImage(editor.getApplicationContext(),
                    bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // This task shows no dialog; it closes whatever dialog the editor currently holds.
        if ((editor).progressDialog != null) {
            (editor).progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations",
                    Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            Intent galleryIntent = new Intent(context,
                    Patrioalsg1.class);
            context.startActivity(galleryIntent);
            (editor).showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Scans every pixel with getPixel and keeps only those whose ARGB value is not exactly 0, so a
     * pixel with zero alpha but some color bits still counts as content. For a 4x3 bitmap whose
     * only such pixels are (1,1) and (2,1), the bounds become minX 1, maxX 2, minY 1 and maxY 1,
     * giving a 2x1 crop at (1,1).
     */
    private Bitmap trimTransparent(Bitmap src) {
        int minX = src.getWidth();
        int minY = src.getHeight();
        int maxX = 0;
        int maxY = 0;
        int pixelChk;
        for (int i = 0; i < src.getWidth(); i++) { // loop through x
            for (int j = 0; j < src.getHeight(); j++) { // loop through y
                pixelChk = src.getPixel(i, j); // get pixel i,j
                if (pixelChk != 0) { // if pixel is not empty
                    if (minY > j) {
                        minY = j;
                    } // check if j is out of existing range
                    if (maxY < j) {
                        maxY = j;
                    } // check if j is out of existing range
                    if (minX > i) {
                        minX = i;
                    } // check if i is out of existing range
                    if (maxX < i) {
                        maxX = i;
                    } // check if i is out of existing range
                }
            }
        }
        // With no content, minX stays at the width and maxX at 0, so newW is not positive.
        int newW = maxX - minX + 1;
        int newH = maxY - minY + 1;
        // A zero or negative size returns the source unchanged.
        if (newW > 0 && newH > 0) {
            return Bitmap.createBitmap(src, minX, minY, newW, newH);
        } else {
            return src;
        }

    }

}
