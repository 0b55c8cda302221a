/*
 * Shows a non-cancelable progress dialog, then calls replaceStickerImage in the background for the
 * activity's selected sticker, using the constructor's path and the sticker's current clip path.
 * Afterwards it closes the dialog and redraws collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask6 extends AsyncTask<String, Void, Bitmap>
{
    final Qowestlasu1 activity;
    private final String path;

    LoadPictureTask6(Qowestlasu1 activity2, String str)
    {
        this.activity = activity2;
        this.path = str;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute()
    {
        // The dialog is stored on the activity so that finishLoading can dismiss it.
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
        // The path comes from the constructor, and any arguments passed to execute are ignored.
        this.activity.replaceStickerImage(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishLoading(result);
    }

    protected void finishLoading(Bitmap bitmap)
    {
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
