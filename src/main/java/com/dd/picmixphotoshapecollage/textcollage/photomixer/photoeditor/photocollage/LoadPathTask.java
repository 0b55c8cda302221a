/*
 * Passes the first path given to execute() to the activity's addPhotoAlongPath on a worker thread,
 * behind a non-cancelable progress dialog. It then dismisses the dialog and redraws the collage.
 * Unlike LoadDataTask, the path comes from execute() rather than the constructor, and the selected
 * item is not used.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask<String, Void, Object> {
    final Qopitolasr1 activity;

    LoadPathTask(Qopitolasr1 activity2) {
        this.activity = activity2;
    }

    @Override
    protected Object doInBackground(String... strings) {
        return loadFromPath(strings);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        onPathLoaded((Bitmap) result);
    }

    protected Bitmap loadFromPath(String... strings) {
        // execute() must be given at least one string, or strings[0] throws.
        this.activity.addPhotoAlongPath(strings[0]);
        return null;
    }

    protected void onPathLoaded(Bitmap bitmap) {
        // progressDialog is a shared activity field, so this dismisses whichever dialog was stored
        // there last, normally the one set in onPreExecute.
        this.activity.progressDialog.dismiss();
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        this.activity.collageView.invalidate();
    }
}
