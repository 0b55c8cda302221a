/*
 * Adds a new picture to the collage from the path given as the first execute argument, behind a
 * modal progress dialog. When the picture is in, it dismisses the dialog and redraws the collage
 * view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasm1 parent;

    LoadImageTask(Qopitolasm1 activity) {
        this.parent = activity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.parent.progressDialog = new ProgressDialog(this.parent, ProgressDialog.THEME_HOLO_DARK);
        this.parent.progressDialog.setTitle("Please Wait");
        this.parent.progressDialog.setMessage("Loading Picture...");
        this.parent.progressDialog.setIndeterminate(false);
        this.parent.progressDialog.setCancelable(false);
        // The dialog is stored on the activity and is reached again in onImageLoaded.
        this.parent.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // params[0] must be present; executing with no arguments throws
        // ArrayIndexOutOfBoundsException on the worker thread.
        this.parent.addPicture(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageLoaded(result);
    }

    protected void onImageLoaded(Bitmap result) {
        this.parent.progressDialog.dismiss();
        if (this.parent.progressDialog != null) {
            this.parent.progressDialog.dismiss();
        }
        this.parent.collageView.invalidate();
    }
}
