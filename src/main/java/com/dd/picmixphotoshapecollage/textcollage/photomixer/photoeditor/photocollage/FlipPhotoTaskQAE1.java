/*
 * First stage of flipping a photo: shows a blocking progress dialog, writes the given bitmap to a
 * timestamped PNG in a temp folder on external storage, and reports back through activity fields.
 * The background step sets tempPath and saveSucceeded and releases tempBitmap. The UI-thread step
 * reads those fields to decide whether to start FlipLoadTask or to close the dialog.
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

class FlipPhotoTaskQAE1 extends AsyncTask {
    final Qowestlasae1 activity;
    private final Bitmap bitmap;

    FlipPhotoTaskQAE1(Qowestlasae1 qowestlasae1, Bitmap bitmap) {
        activity = qowestlasae1;
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Stored on the activity and not cancelable. FlipLoadTask dismisses it once placement
        // finishes, or this task does if the write fails.
        activity.savingDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.savingDialog.setTitle("Please Wait");
        activity.savingDialog.setMessage("Fliping Photo...");
        activity.savingDialog.setIndeterminate(false);
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
    }

    // Writes the flipped bitmap to a temporary PNG file.
    protected Bitmap saveTempBitmap(String... strArr) {
        // The millisecond timestamp gives each flip its own file name.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The temp folder is created on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str + "." + ".png");
        try {
            // tempPath is set before the write, so after a failure it still names the attempted
            // file; saveSucceeded tells the next step whether the file can be used.
            activity.tempPath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // PNG is lossless, so the quality value 100 does not change the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // close runs even if compress or flush throws, and that exception then reaches the
                // catch below.
                fileOutputStream.close();
            }
            activity.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.saveSucceeded = false;
        }
        if (activity.tempBitmap != null) {
            // Frees the unflipped source that FlipPhotoListener decoded, whether or not the write
            // succeeded.
            activity.tempBitmap.recycle();
            activity.tempBitmap = null;
        }
        return null;
    }

    protected void onTempSaved(Bitmap bitmap) {
        try {
            // Runs on the UI thread. The load stage starts only when a path is set and
            // saveSucceeded is true.
            if (activity.tempPath != null && activity.saveSucceeded) {
                new FlipLoadTask(this.activity, activity.tempPath).execute(new String[]{activity.tempPath});
            } else if (activity.savingDialog != null) {
                activity.savingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        onTempSaved((Bitmap) bitmap);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return saveTempBitmap((String[]) objArr);
    }
}
