/*
 * Adds a new picture item to the collage from a file path. It shows a non-cancelable "Loading
 * Picture..." dialog and calls addPathItem on a background thread with the first string given to
 * execute. On the UI thread it then closes the dialog and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadItemTask extends AsyncTask {
    final Qowestlasae1 activity;

    LoadItemTask(Qowestlasae1 qowestlasae1) {
        activity = qowestlasae1;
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

    protected Bitmap loadItem(String... strArr) {
        // execute must receive at least one path; with none, strArr[0] throws
        // ArrayIndexOutOfBoundsException.
        this.activity.addPathItem(strArr[0]);
        return null;
    }

    protected void onItemLoaded(Bitmap bitmap) {
        activity.savingDialog.dismiss();
        if (activity.savingDialog != null) {
            activity.savingDialog.dismiss();
        }
        // The redraw makes the added item visible.
        activity.collageView.invalidate();
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        onItemLoaded((Bitmap) bitmap);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadItem((String[]) objArr);
    }
}
