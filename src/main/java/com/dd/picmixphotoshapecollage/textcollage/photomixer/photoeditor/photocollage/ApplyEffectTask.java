/*
 * Saves a bitmap as a temporary PNG file on a background thread, then starts FlipPhotoTask3 on
 * that file. onPreExecute shows a blocking progress dialog. doInBackground writes the file,
 * records the path in the activity's tempImagePath field and the outcome in its imageSaved field,
 * and frees previewBitmap. onPostExecute reads those two activity fields to choose between
 * starting the next task and closing the dialog, so the fields form the only link between the
 * background step and the UI step.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap to a temp PNG, then hands the file to FlipPhotoTask3. The progress dialog
 * opened in onPreExecute is closed in this class only when the write fails.
 */
class ApplyEffectTask extends AsyncTask<String, Void, Bitmap> {
    final Qowestlasu1 activity;
    private final Bitmap bitmap;

    /**
     * The dialog is stored on the activity, not in this task, so the follow-up task or this task's
     * failure path can reach it later.
     */
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Fliping Photo...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap saveBitmap(String... paths) {
        // The directory is <external storage>/dcim/<AppConfig.folderName>/temp.
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig.folderName).append("/temp").toString());
        // The name uses the current time in milliseconds, so saves made at different times get
        // different files.
        String s = new StringBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
        // The result of mkdirs is ignored. If the directory cannot be created, the
        // FileOutputStream constructor throws, and the catch below marks the save as failed.
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(file, new StringBuilder(String.valueOf(s)).append(".").append(".png").toString());
        try {
            // The path is recorded before the write is attempted, so tempImagePath can be set even
            // when the save fails; that is why startFlipTask also checks imageSaved.
            this.activity.tempImagePath = file1.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            this.activity.imageSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.imageSaved = false;
        }
        // previewBitmap is recycled whether or not the write succeeded.
        if (this.activity.previewBitmap != null) {
            this.activity.previewBitmap.recycle();
            this.activity.previewBitmap = null;
        }
        // This always returns null, so onPostExecute receives no bitmap, and the next step works
        // from the saved path instead.
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        startFlipTask(result);
    }

    protected void startFlipTask(Bitmap result) {
        try {
            // The flip task starts only when a path is set and the image was saved.
            if (this.activity.tempImagePath != null && this.activity.imageSaved) {
                // The path is passed both to the constructor and as the execute argument.
                new FlipPhotoTask3(this.activity, this.activity.tempImagePath).execute(new String[]{this.activity.tempImagePath});
            } else if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ApplyEffectTask(Qowestlasu1 qowestlasu1, Bitmap bitmap) {
        this.activity = qowestlasu1;
        this.bitmap = bitmap;
    }

    protected Bitmap doInBackground(String... params) {
        return saveBitmap(params);
    }
}
