/*
 * Crops transparent margins off a collage bitmap and saves it through ImageUtils.saveImage on a
 * background thread. Back on the UI thread it closes the activity's dialog. On success it sets
 * AppConfig.useSelectedPath to 2, opens Patrioalsg1 and shows the activity's interstitial; on
 * failure it shows a toast. The width and height passed to saveImage are read in the constructor
 * from the uncropped bitmap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

public class SaveCollageTask3 extends AsyncTask<Void, Void, Void> {
    private Context context;
    /**
     * saved stays false unless saveImage reports success, so a bitmap with zero width or height
     * always ends in the failure toast.
     */
    private boolean saved;
    private int width;
    private int height;
    private Bitmap bitmap;

    final Qowestlasz1 activity;

    public SaveCollageTask3(Qowestlasz1 textCollageActivity, Context context, Bitmap bitmap) {
        activity = textCollageActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A zero width or height skips both cropping and saving.
        if (width != 0 && height != 0) {
            this.bitmap = trimTransparentBorders(this.bitmap);

            // The name is the app name, an underscore and the current time in milliseconds. It is
            // also kept in AppState.fileName.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(),
                    this.bitmap, width,
                    height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        if (activity.saveDialog != null) {
            activity.saveDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            Intent intent = new Intent(context, Patrioalsg1.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(v);
    }

    /**
     * Scans every pixel, column by column, and keeps the smallest and largest x and y of any pixel
     * not equal to Color.TRANSPARENT. It then cuts that box out with Bitmap.createBitmap. Only the
     * exact value 0 counts as empty, so a zero-alpha pixel with other colour bits is kept. The
     * loop makes one getPixel call per pixel.
     */
    private Bitmap trimTransparentBorders(Bitmap src) {
        int imgHeight = src.getHeight();
        int imgWidth = src.getWidth();
        int smallX = 0;
        int largeX = 0;
        int smallY = 0;
        int largeY = 0;

        // Minimums start at the image size and maximums at 0, so the first kept pixel sets all
        // four bounds.
        smallX = imgWidth;
        smallY = imgHeight;
        largeX = largeY = 0;
        for (int i = 0; i < src.getWidth(); i++) {
            for (int j = 0; j < src.getHeight(); j++) {
                if (src.getPixel(i, j) != Color.TRANSPARENT) {
                    smallX = smallX > i ? i : smallX;
                    largeX = largeX < i ? i : largeX;
                    smallY = smallY > j ? j : smallY;
                    largeY = largeY < j ? j : largeY;
                }
            }
        }
        // For example, opaque columns 10 to 19 give smallX 10 and width 10.
        imgWidth = largeX - smallX + 1;
        imgHeight = largeY - smallY + 1;
        // A fully transparent bitmap leaves smallX at the width and largeX at 0, so the width is
        // not positive and the source is returned as is.
        if (imgWidth > 0 && imgHeight > 0) {
            src = Bitmap.createBitmap(src, smallX, smallY, imgWidth, imgHeight);
        }
        return src;
    }
}
