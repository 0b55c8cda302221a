/*
 * Loads an image file into the selected collage item while a modal progress dialog is shown.
 * onPreExecute stores the dialog in the activity's shared progressDialog field. placeItemInPath
 * then runs on the worker thread with the constructor's path and the item's clip path. Finally,
 * onDataLoaded dismisses the dialog and redraws the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadDataTask extends AsyncTask<String, Void, Object> {
    final Qopitolasr1 activity;
    private final String path;

    LoadDataTask(Qopitolasr1 activity2, String str) {
        this.activity = activity2;
        this.path = str;
    }

    @Override
    protected Object doInBackground(String... strings) {
        return loadData(strings);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays until onDataLoaded dismisses it.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        onDataLoaded((Bitmap) result);
    }

    protected Bitmap loadData(String... strings) {
        // selectedItem must be non-null when this runs; the execute arguments are ignored.
        this.activity.placeItemInPath(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onDataLoaded(Bitmap bitmap) {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
