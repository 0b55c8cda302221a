/*
 * Middle step of the flip flow: it writes the flipped bitmap to a temporary PNG under external
 * storage and records the outcome on the editor. It then either starts ApplyFlipTask on the
 * written file or closes the progress dialog. The editor fields savePath, saveSucceeded,
 * photoBitmap and progressDialog are shared with ApplyEffectClickListener2 and ApplyFlipTask, and
 * this task writes them before the chained task reads them.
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

class SaveBitmapTask2 extends AsyncTask {
    private final Bitmap bitmap;
    final Qopitolash1 editor;
    
    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        openSavedImage((Bitmap) result);
    }

    SaveBitmapTask2(Qopitolash1 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Not cancelable, so the editor stays blocked until ApplyFlipTask dismisses this same
        // dialog, or this task does if the write fails.
        editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Fliping Photo...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    protected Bitmap saveBitmap(String... params) {
        // The directory is external storage + "/dcim/" + AppConfig.folderName + "/temp".
        File bitmapDirectory = new File(new StringBuilder(String.valueOf(Environment
                .getExternalStorageDirectory().toString()))
                .append("/dcim/")
                .append(AppConfig.folderName)
                .append("/temp")
                .toString());
        // The name is "temp_" plus the current time in milliseconds, e.g. temp_12345 at 12345 ms.
        String fileName = new StringBuilder(
                "temp_").append(
                Calendar.getInstance().getTimeInMillis())
                .toString();
        // If mkdirs fails, opening the stream below throws and the catch marks the save as failed.
        if (!bitmapDirectory.exists())
            bitmapDirectory.mkdirs();
        // Appending "." and then ".png" gives a name such as temp_12345..png.
        File bitmapFile = new File(bitmapDirectory, new StringBuilder(
                String.valueOf(fileName))
                .append(".")
                .append(".png").toString());
        try {
            // savePath is set before writing, so after a failed write it names a file that may not
            // exist; saveSucceeded is what marks the path usable.
            editor.savePath = bitmapFile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                fos.close();
            }
            editor.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.saveSucceeded = false;
        }

        // The loaded photo is recycled whether or not the write succeeded; this task's own bitmap
        // field is not recycled here.
        if (editor.photoBitmap != null) {
            editor.photoBitmap.recycle();
            editor.photoBitmap = null;
        }
        return null;
    }

    protected void openSavedImage(Bitmap result) {
        try {
        if (editor.savePath != null && editor.saveSucceeded) {
            new ApplyFlipTask(editor, editor.savePath).execute(new String[]{editor.savePath});
        } else if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
