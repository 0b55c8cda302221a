/*
 * Writes the given bitmap as a PNG into a temp folder under external storage on a background
 * thread. It records the file path and a success flag on the activity, then starts FlipImageTask2
 * on that file. The progress dialog shown first is closed either by the flip task or here when the
 * write failed. The activity's previewBitmap is recycled and cleared after the write whatever the
 * outcome.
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

class SaveBitmapTask6 extends AsyncTask<String, Void, Bitmap> {
    final Qowestlasz1 activity;

    private final Bitmap bitmap;

    SaveBitmapTask6(Qowestlasz1 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity so the follow-up flip task can dismiss it, or this
        // task does if the write fails. It is not cancelable, so it stays up until then.
        activity.saveDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.saveDialog.setTitle("Please Wait");
        activity.saveDialog.setMessage("Fliping Photo...");
        activity.saveDialog.setIndeterminate(false);
        activity.saveDialog.setCancelable(false);
        activity.saveDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... files) {
        return saveBitmapToTemp(files);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        flipSavedImage(b);
    }

    protected Bitmap saveBitmapToTemp(String... files) {
        // The folder is dcim, then AppConfig.folderName, then temp, under external storage. mkdirs
        // creates it when it is missing.
        File backupPhoto = new File(Environment.getExternalStorageDirectory()
                + "/dcim/" + AppConfig.folderName
                + "/temp");

        // The current time in milliseconds gives each save its own name.
        String backupName = "temp_" + Calendar.getInstance()
                .getTimeInMillis();


        if (!backupPhoto.exists()) {
            backupPhoto.mkdirs();
        }

        // The parts join as the name, ".", then ".png", so the file name has two dots before png.
        File outFile = new File(backupPhoto, backupName + "."
                + ".png");

        try {
            // savedPath is set before writing, so it is non-null even if the write fails.
            // tempSaved is what marks success.
            activity.savedPath = outFile.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(outFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            activity.tempSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.tempSaved = false;
        }

        if (activity.previewBitmap != null) {
            activity.previewBitmap.recycle();
            activity.previewBitmap = null;
        }
        return null;

    }

    protected void flipSavedImage(Bitmap b) {
        try {
            // The flip step starts only when a path was recorded and the write succeeded.
            if (activity.savedPath != null && activity.tempSaved) {
                new FlipImageTask2(activity, activity.savedPath).execute(activity.savedPath);
            } else if (activity.saveDialog != null) {
                activity.saveDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
