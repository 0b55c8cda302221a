/*
 * Runs the activity's addImageFromPath on the first execute argument in the background while a
 * non-cancelable progress dialog is shown, then closes the dialog and redraws collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask3 extends AsyncTask<String, Void, Bitmap>
{
    final Qowestlasu1 activity;

    LoadPathTask3(Qowestlasu1 activity2)
    {
        this.activity = activity2;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute()
    {
        // The dialog is stored on the activity and replaces any earlier one there, so
        // finishLoadPath dismisses this one.
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading Picture...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // execute must be given at least one string, or params[0] throws.
        this.activity.addImageFromPath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishLoadPath(result);
    }

    protected void finishLoadPath(Bitmap bitmap)
    {
        this.activity.progressDialog.dismiss();
        if (this.activity.progressDialog != null)
        {
            this.activity.progressDialog.dismiss();
        }
        this.activity.collageView.invalidate();
    }
}
