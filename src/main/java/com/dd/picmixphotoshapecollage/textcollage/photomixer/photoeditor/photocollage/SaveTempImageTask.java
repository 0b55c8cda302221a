/*
 * Writes a bitmap as a PNG into a temp folder on external storage on a worker thread and records
 * its path and success on the activity. It then starts FlipImageTask to put that file into the
 * selected item. The modal "Fliping Photo..." dialog shown before the write stays open until
 * FlipImageTask finishes, or is closed here if the write failed.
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

class SaveTempImageTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasm1 parent;
    private final Bitmap bitmap;

    SaveTempImageTask(Qopitolasm1 activity, Bitmap bitmap) {
        this.parent = activity;
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.parent.progressDialog = new ProgressDialog(this.parent, ProgressDialog.THEME_HOLO_DARK);
        this.parent.progressDialog.setTitle("Please Wait");
        this.parent.progressDialog.setMessage("Fliping Photo...");
        this.parent.progressDialog.setIndeterminate(false);
        this.parent.progressDialog.setCancelable(false);
        this.parent.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The folder is dcim/AppConfig.folderName/temp under external storage, and it is created
        // with any missing parent folders.
        File tempFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        String tempFileName = new StringBuilder("temp").append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File outputFile = new File(tempFolder, new StringBuilder(String.valueOf(tempFileName)).append(".").append(".png").toString());
        try {
            // tempPath is set before the stream opens, so it holds the path even when the write
            // fails; tempSaved is what tells success from failure.
            this.parent.tempPath = outputFile.getAbsolutePath();
            FileOutputStream fout = new FileOutputStream(outputFile);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
            } finally {
                // finally closes the stream even when compress or flush throws, and the exception
                // still reaches the outer catch.
                fout.close();
            }
            this.parent.tempSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.parent.tempSaved = false;
        }
        // cachedBitmap is recycled and its reference cleared whether or not the write succeeded.
        if (this.parent.cachedBitmap != null) {
            this.parent.cachedBitmap.recycle();
            this.parent.cachedBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startFlipTask(result);
    }

    protected void startFlipTask(Bitmap result) {
        try {
            // FlipImageTask starts only if a path was set and the file was saved. It is started
            // here because AsyncTask.execute must be called on the UI thread.
            if (this.parent.tempPath != null && this.parent.tempSaved) {
                new FlipImageTask(this.parent, this.parent.tempPath).execute(new String[]{this.parent.tempPath});
            } else if (this.parent.progressDialog != null) {
                this.parent.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
