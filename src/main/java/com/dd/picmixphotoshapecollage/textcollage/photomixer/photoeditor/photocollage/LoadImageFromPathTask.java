/*
 * Shows a non-cancelable "Loading Picture..." dialog, then calls the activity's one-argument
 * checkout on a background thread with the first path passed to execute. Afterwards it closes the
 * dialog and redraws the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageFromPathTask extends AsyncTask<String, Void, Bitmap> {
    final Qowestlasz1 activity;

    LoadImageFromPathTask(Qowestlasz1 activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.saveDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.saveDialog.setTitle("Please Wait");
        activity.saveDialog.setMessage("Loading Picture...");
        activity.saveDialog.setIndeterminate(false);
        activity.saveDialog.setCancelable(false);
        activity.saveDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadImageFromPath(paths);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        onImageLoaded(b);
    }

    protected Bitmap loadImageFromPath(String... paths) {
        // execute must be given at least one path, because an empty varargs array throws here.
        activity.checkout(paths[0]);
        return null;
    }

    /**
     * b is always null, since loadImageFromPath returns null.
     */
    protected void onImageLoaded(Bitmap b) {
        activity.saveDialog.dismiss();

        if (activity.saveDialog != null) {
            activity.saveDialog.dismiss();
        }

        activity.collageView.invalidate();
    }

}
