/*
 * Saves a bitmap as a PNG in a temp folder on external storage on a background thread, with a
 * non-cancelable progress dialog shown meanwhile. The constructor stores the bitmap and casts the
 * activity to ImageSavedListener. saveBitmap crops the image to its bounding box of non-zero
 * pixels, writes the file, records its path and recycles the bitmap. onPostExecute then dismisses
 * the dialog and passes the path to the listener, adding a toast when the write failed. The
 * activity sits in a static field, shared by every instance.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.CountryConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.EffectScrollView;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.FitBitmapView;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.Histogram;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.RegionFilter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.ImageSavedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void>{

    private Bitmap bitmap;
    private static Activity activity;
    private ImageSavedListener listener;
    /**
     * Set on the background thread by saveBitmap and read on the UI thread in onPostExecute.
     */
    private boolean saveSucceeded;

    /**
     * Assigned before the output stream opens, so it holds a path even when the write fails.
     */
    private String savedFilePath;

    public static String defaultPath = EffectScrollView.urlPrefix + RegionFilter.libraryTag + CountryConfig.country + "." + Histogram.rootPackage + FitBitmapView.appFolder ;

    /**
     * The activity must implement ImageSavedListener, or the cast throws a ClassCastException.
     */
    public SaveBitmapTask(Activity activity_, Bitmap bmp){
        activity = activity_;
        bitmap = bmp;
        listener = (ImageSavedListener)activity_;
    }

    private ProgressDialog progressDialog;

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity,AlertDialog.THEME_HOLO_DARK);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Load Photo Effect...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        saveSucceeded = saveBitmap();
        return null;
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(Void result) {
        if(progressDialog!=null)
            progressDialog.dismiss();
        if(saveSucceeded)
            listener.onImageSaved(savedFilePath);
        else {
            listener.onImageSaved(savedFilePath);
            Toast.makeText(activity, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    /**
     * The steps run in this order: crop, create the folder, write, then recycle. The bitmap is
     * recycled and cleared whether or not the write succeeded, so saving twice on one instance
     * fails.
     */
    public boolean saveBitmap() {

        this.bitmap = cropToContent(bitmap);
    	
    	/*
    	 * save image to sdcard
    	 */
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/dcim/"+AppConfig.folderName+"/temp");
        // A millisecond timestamp keeps the file names of separate saves distinct.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The empty middle part leaves two dots, giving names like temp_<millis>..png.
        final File file = new File(folder, name + "." + "" + "." + "png");
        try {
            savedFilePath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even if compress throws; that exception is then
            // caught below and marks the save as failed.
            try {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            saveSucceeded = true;
        } catch (final Exception e) {
            e.printStackTrace();
            saveSucceeded = false;
        }
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        return saveSucceeded;
    }

    /**
     * Scans every pixel column by column and tracks the bounding box of pixels whose ARGB value is
     * not 0 (fully transparent black). Example: on a 10x10 image whose only such pixels are (2,3)
     * and (5,7), the box spans x 2..5 and y 3..7, giving a 4x5 sub-bitmap. This makes one getPixel
     * call per pixel.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int firstX = bitmap.getWidth();
        int firstY = bitmap.getHeight();
        int lastX = 0, lastY = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                }
            }
        }

        int w = lastX - firstX + 1;
        int h = lastY - firstY + 1;

        // With no content pixel, firstX stays at the width and lastX at 0, so w is negative and
        // the bitmap is returned whole.
        if (w <= 0 || h <= 0) {
            return bitmap;
        } else {
            return Bitmap.createBitmap(bitmap, firstX, firstY, w, h);
        }
    }
}
