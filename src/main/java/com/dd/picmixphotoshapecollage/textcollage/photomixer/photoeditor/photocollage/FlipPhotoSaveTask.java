/*
 * First stage of the flip flow. It shows a non-cancelable progress dialog, then on a background
 * thread writes the bitmap given to the constructor as a PNG into a temp folder on external
 * storage and records the path and the outcome on the activity. Back on the main thread it starts
 * SaveFlippedFileTask with that path, or closes the dialog if the write failed. The activity's
 * savedPath, saveSucceeded and progressDialog fields are read by the later stage.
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

class FlipPhotoSaveTask extends AsyncTask {

    FlipPhotoSaveTask(Qowestlask1 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Fliping Photo...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        // This dialog stays up until SaveFlippedFileTask finishes, or until the write fails.
        activity.progressDialog.show();
    }

    protected final Object doInBackground(Object aobj[]) {
        String args[] = (String[]) aobj;
        return saveBitmapToFile(args);
    }

    // Send to flipper
    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        startFlipTask(bitmap);
    }

    // Save to temp cache file
    protected Bitmap saveBitmapToFile(String... args) {
        File filePath;
        String fileName;
        File file;

        // Get path
        filePath = new File(Environment.getExternalStorageDirectory() + "/dcim/"+ AppConfig.folderName +"/temp");

        // Get filename
        fileName = "temp_" + Calendar.getInstance().getTimeInMillis();

        // Create path if it doesn't exist
        if (!filePath.exists()) {
            // The mkdirs result is not checked; if the folder cannot be created, the
            // FileOutputStream below throws and the catch marks the save as failed.
            filePath.mkdirs();
        }

        // File name
        file = new File(filePath, fileName + "." + "" + "." + "png");

        try {
            // Save to temp path
            activity.savedPath = file.getAbsolutePath();

            // Store to filesystem.
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // The finally block closes the stream even when compress or flush throws, and the
                // exception still reaches the outer catch.
                out.close();
            }
            
            activity.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.saveSucceeded = false;
        }
        // The source bitmap loaded by ApplyEffectClickListener3 is recycled and cleared whether or
        // not the write worked; the bitmap held by this task is the one that was written.
        if (activity.sourceBitmap != null) {
            activity.sourceBitmap.recycle();
            activity.sourceBitmap = null;
        }
        // onPostExecute and startFlipTask always receive null here; startFlipTask decides only
        // from the activity's fields.
        return null;
    }

    // Call flip file task
    protected void startFlipTask(Bitmap bitmap) {
        try {
            // savedPath is assigned before the write is tried, so saveSucceeded is the flag that
            // separates success from failure here.
            if (activity.savedPath != null && activity.saveSucceeded) {
                new SaveFlippedFileTask(activity, activity.savedPath).execute(new String[] { activity.savedPath });
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final Qowestlask1 activity;
    private final Bitmap bitmap;
}
