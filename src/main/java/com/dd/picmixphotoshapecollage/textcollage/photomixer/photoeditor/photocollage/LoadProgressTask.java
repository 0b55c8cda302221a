/*
 * Loads the image at a given path into the currently selected collage item. Before the work, a
 * non-cancelable "Loading..." dialog is stored in activity.savingDialog. placeImageInRegion then
 * runs in the background with the item's clip path, and the UI thread closes the dialog and
 * redraws.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadProgressTask extends AsyncTask {
    final Qowestlasae1 activity;
    private final String path;

    LoadProgressTask(Qowestlasae1 qowestlasae1, String str) {
        activity = qowestlasae1;
        path = str;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.savingDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.savingDialog.setTitle("Please Wait");
        activity.savingDialog.setMessage("Loading...");
        activity.savingDialog.setIndeterminate(false);
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
    }

    protected Bitmap loadProgress(String... strArr) {
        // The path comes from the constructor, and the arguments passed to execute are ignored.
        // selectedItem must still be non-null when this runs.
        activity.placeImageInRegion(path, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onProgressLoaded(Bitmap bitmap) {
        // Dismisses whatever savingDialog holds now. That is the one onPreExecute stored, unless
        // another task has replaced it since.
        activity.savingDialog.dismiss();
        activity.collageView.invalidate();
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        onProgressLoaded((Bitmap) bitmap);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadProgress((String[]) objArr);
    }
}
