/*
 * Replaces the picture of the activity's selected item with the file at the constructor's path,
 * keeping that item's clip path, while a modal "Loading..." dialog blocks input. Afterwards it
 * dismisses the dialog and redraws the collage view. Apart from the dialog text it follows the
 * same steps as LoadFileTask.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadStoredPictureTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasm1 parent;
    private final String path;

    LoadStoredPictureTask(Qopitolasm1 activity, String path) {
        this.parent = activity;
        this.path = path;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.parent.progressDialog = new ProgressDialog(this.parent, ProgressDialog.THEME_HOLO_DARK);
        this.parent.progressDialog.setTitle("Please Wait");
        this.parent.progressDialog.setMessage("Loading...");
        this.parent.progressDialog.setIndeterminate(false);
        this.parent.progressDialog.setCancelable(false);
        this.parent.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // selectedItem is read on the worker thread and must be set before execute, or the
        // getClipPath call throws.
        this.parent.replacePicture(this.path, this.parent.selectedItem.getClipPath(), this.parent.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onStoredPictureLoaded(result);
    }

    protected void onStoredPictureLoaded(Bitmap result) {
        this.parent.progressDialog.dismiss();
        this.parent.collageView.invalidate();
    }
}
