/*
 * Middle step of the flip chain. ApplyEffectListener2 gives it a flipped bitmap, which it writes
 * as a PNG under the external storage's dcim/AppConfig.folderName/temp folder on a worker thread.
 * On success it starts FlipPhotoTask2 with the written path. State passes through activity fields:
 * savedPath and saveSucceeded are set here and read in startFlip, and tempBitmap is recycled here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask3 extends AsyncTask<String, Void, Object> {
    final Qopitolasr1 activity;
    private final Bitmap bitmap;

    SaveBitmapTask3(Qopitolasr1 activity2, Bitmap bitmap) {
        this.activity = activity2;
        this.bitmap = bitmap;
    }

    @Override
    protected Object doInBackground(String... strings) {
        return saveBitmap(strings);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Dismissed by FlipPhotoTask2 when it finishes, or by this task if the write fails.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlip((Bitmap) result);
    }

    // Writes the flipped bitmap to a temporary file and remembers its path
    protected Bitmap saveBitmap(String... strings) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The name uses the current time in milliseconds, so saves made in different milliseconds
        // get distinct files.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        // If the folder still does not exist after mkdirs, opening the stream below throws and the
        // catch marks the save as failed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, new StringBuilder(String.valueOf(name)).append(".").append(".png").toString());
        try {
            // savedPath is set before the write, so after a failure it still holds this path. That
            // is why startFlip also checks saveSucceeded.
            this.activity.savedPath = file.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The quality value does not matter for lossless PNG. The finally block closes the
                // stream even when compress or flush throws.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            this.activity.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.saveSucceeded = false;
        }
        // tempBitmap is recycled whether or not the write succeeded, and set to null so no caller
        // reuses a recycled bitmap.
        if (this.activity.tempBitmap != null) {
            this.activity.tempBitmap.recycle();
            this.activity.tempBitmap = null;
        }
        return null;
    }

    protected void startFlip(Bitmap bitmap) {
        try {
            // Only a successful write starts FlipPhotoTask2, which takes the path from its
            // constructor and ignores the execute argument.
            if (this.activity.savedPath != null && this.activity.saveSucceeded) {
                new FlipPhotoTask2(this.activity, this.activity.savedPath).execute(new String[]{this.activity.savedPath});
            } else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
