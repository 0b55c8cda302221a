/*
 * Replaces the picture in the selected collage item with the file at a given path. A blocking
 * "Loading Picture..." dialog goes into activity.savingDialog before the work. placeImageInRegion
 * runs off the UI thread with the item's clip path, and completion closes the dialog and redraws
 * the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadSavedPhotoTask extends AsyncTask {
    final Qowestlasae1 activity;
    private final String path;

    LoadSavedPhotoTask(Qowestlasae1 qowestlasae1, String str) {
        activity = qowestlasae1;
        path = str;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.savingDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.savingDialog.setTitle("Please Wait");
        activity.savingDialog.setMessage("Loading Picture...");
        activity.savingDialog.setIndeterminate(false);
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
    }

    protected Bitmap loadImage(String... strArr) {
        // Only the constructor's path is used; the execute arguments are not read.
        this.activity.placeImageInRegion(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onImageLoaded(Bitmap bitmap) {
        // No null check here; this relies on savingDialog still holding the dialog shown in
        // onPreExecute.
        activity.savingDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        onImageLoaded((Bitmap) bitmap);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadImage((String[]) objArr);
    }
}
