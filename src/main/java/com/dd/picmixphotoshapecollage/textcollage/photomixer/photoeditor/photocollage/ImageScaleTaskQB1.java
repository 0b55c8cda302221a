/*
 * Loads a picture into a cell of Qopitolasb1 off the UI thread. onPreExecute builds the dialog and
 * stores it in the activity's progressDialog field, doInBackground hands params[0] to
 * addPhotoToShape, and onPostExecute dismisses whatever dialog that field holds by then and
 * redraws the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Puts the picture at params[0] into the tapped cell behind a non-cancelable progress dialog.
 */
class ImageScaleTaskQB1 extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasb1 activity;

    ImageScaleTaskQB1(Qopitolasb1 qopitolasb1) {
        this.activity = qopitolasb1;
    }

    @Override
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the back key cannot close the dialog before onPostExecute does.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        this.activity.addPhotoToShape(params[0]);
        // The placed picture stays in the activity; the null passed on to onPostExecute is not
        // read.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.activity.progressDialog.dismiss();
        // invalidate schedules a redraw so the newly placed picture appears.
        this.activity.collageView.invalidate();
    }
}
