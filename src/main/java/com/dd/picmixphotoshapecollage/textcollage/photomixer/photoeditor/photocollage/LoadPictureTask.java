/*
 * Swaps the picture of Qopitolasb1's selected photo on a worker thread behind a progress dialog.
 * The path comes from the constructor, and the selected photo is read only when doInBackground
 * runs. The dialog is kept in the activity's progressDialog field, which onPostExecute dismisses.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the selected photo's picture with the one at path, keeping its cell and transform.
 */
class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasb1 activity;
    /**
     * The new picture's path; the arguments given to execute are ignored.
     */
    private final String path;

    LoadPictureTask(Qopitolasb1 qopitolasb1, String path) {
        this.activity = qopitolasb1;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // selectedImage must be non-null when the worker runs. Its own clip path is passed, so the
        // new picture fills the same cell.
        this.activity.placeImageInPath(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
