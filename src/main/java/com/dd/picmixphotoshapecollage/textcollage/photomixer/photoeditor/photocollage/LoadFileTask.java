/*
 * Shows a modal progress dialog and then, on a worker thread, replaces the selected item's picture
 * with the file at the constructor's path while keeping the item's clip path. When that is done it
 * closes the dialog and redraws the collage view. The dialog is stored on the activity so that
 * onLoadFinished can reach it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFileTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasm1 parent;
    private final String path;

    LoadFileTask(Qopitolasm1 activity, String path) {
        this.parent = activity;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.parent.progressDialog = new ProgressDialog(this.parent, ProgressDialog.THEME_HOLO_DARK);
        this.parent.progressDialog.setTitle("Please Wait");
        this.parent.progressDialog.setMessage("Loading Picture...");
        this.parent.progressDialog.setIndeterminate(false);
        // Not cancelable, so the user can't close it while replacePicture runs.
        this.parent.progressDialog.setCancelable(false);
        this.parent.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        this.parent.replacePicture(this.path, this.parent.selectedItem.getClipPath(), this.parent.selectedItem);
        // The Bitmap result is always null; onLoadFinished does not use it.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoadFinished(result);
    }

    protected void onLoadFinished(Bitmap result) {
        this.parent.progressDialog.dismiss();
        this.parent.collageView.invalidate();
    }
}
