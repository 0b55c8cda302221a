/*
 * Shows a non-cancelable progress dialog, then on a background thread has the activity replace the
 * photo in the selected sticker's cell with the image at the constructor's path. Back on the main
 * thread it dismisses the dialog and redraws the collage view. SaveFlippedFileTask ends the flip
 * flow with the same replacePhotoInCell call.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask4 extends AsyncTask {
    LoadPictureTask4(Qowestlask1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading Picture...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    /**
     * The arguments are unused. replacePhotoInCell works on the path given to the constructor, off the
     * main thread.
     */
    protected final Object doInBackground(Object aobj[]) {
        String args[] = (String[]) aobj;
        // activity.selectedSticker must be non-null before execute, since its clip path is read
        // here.
        activity.replacePhotoInCell(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);

        return null;
    }

    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        onPictureLoaded(bitmap);
    }

    /**
     * The argument is always null because doInBackground returns null; only the dialog and the
     * redraw matter.
     */
    protected void onPictureLoaded(Bitmap bitmap) {
        activity.progressDialog.dismiss();
        activity.collageView.invalidate();
    }

    final Qowestlask1 activity;
    private final String path;
}
