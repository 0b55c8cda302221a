/*
 * Saves an edited bitmap away from the UI thread. doInBackground crops the bitmap to its
 * non-transparent bounds and writes it through ImageUtils.saveImage, under a name built from the
 * app name and the current time. onPostExecute runs on the UI thread, closes the activity's
 * progress dialog, and then either reports success and moves on or shows a failure toast. The
 * saved flag carries the result from the worker thread to the UI thread, and AppState.fileName
 * keeps the name for other screens.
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

/**
 * Trims transparent borders and saves on a background thread. On success it opens Patrioalsg1
 * and shows an interstitial.
 */
public class SaveImageTask4 extends AsyncTask<Void, Void, Void>
{
    final Patrioalsc1 activity;
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private boolean saved;
    private Context context;
    public SaveImageTask4(Patrioalsc1 activity,Context context,Bitmap bitmap) {
        this.activity=activity;
        this.context = context;
        // The size is read from the untrimmed bitmap, so saveImage gets the original width and
        // height even after trimming.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A bitmap with zero width or height is not saved. saved stays false and the failure toast
        // appears.
        if (bitmapWidth != 0 && bitmapHeight != 0)
        {
            bitmap = trimBitmap(bitmap);
            // The name is the app name, an underscore, then the milliseconds since the epoch.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = ImageUtils.saveImage(activity.getApplicationContext(), bitmap, bitmapWidth, bitmapHeight, AppState.fileName);


        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // The dialog may be null if the caller never showed one.
        if(activity.savingDialog != null)
        {
            activity.savingDialog.dismiss();

        }
        if (saved)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // Set before Patrioalsg1 starts, so it is in place when that screen opens.
            AppConfig.useSelectedPath = 2;
            Intent intent = new Intent(context, Patrioalsg1.class);
            context.startActivity(intent);
            // The interstitial is asked for after the next screen has been started.
            activity.showInterstitial();
        }
        else
        {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimBitmap(Bitmap bmp)
    {
        // The start bounds begin at the full size and the end bounds at 0, so the first opaque
        // pixel sets all four.
        int startWidth = bmp.getWidth();
        int startHeight = bmp.getHeight();
        int endWidth = 0;
        int endHeight = 0;
        // Scans column by column with one getPixel call per pixel, so the cost grows with width
        // times height.
        for(int x = 0; x < bmp.getWidth(); x++)
        {
            for(int y = 0; y < bmp.getHeight(); y++)
            {
                // Only the int 0 counts as empty. A pixel with alpha 0 but colour bits set still
                // counts as content.
                if (bmp.getPixel(x, y) != Color.TRANSPARENT)
                {
                    if (startHeight > y)
                    {
                        startHeight = y;
                    }
                    endHeight = endHeight < y ? y : endHeight;
                    if (startWidth > x)
                    {
                        startWidth = x;
                    }
                    if (endWidth < x)
                    {
                        endWidth = x;
                    }
                }
            }
        }
        // The size is end minus start plus one. For example, opaque columns 10 through 19 give 10.
        // A fully transparent bitmap comes back untrimmed.
        int newWidth = endWidth - startWidth + 1;
        int newHeight = endHeight - startHeight + 1;
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bmp, startWidth, startHeight, newWidth, newHeight);
        }

        return bmp;
    }
}
