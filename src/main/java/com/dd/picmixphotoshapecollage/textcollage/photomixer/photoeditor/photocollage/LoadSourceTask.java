/*
 * Calls the activity's replaceStickerImage for selectedSticker on a background thread, with the
 * constructor's path and the sticker's clip path, under a "Please Wait" progress dialog. It then
 * dismisses the dialog and redraws collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadSourceTask extends AsyncTask<String, Void, Bitmap>
{
    final Qowestlasu1 activity;
    private final String path;

    LoadSourceTask(Qowestlasu1 activity2, String str)
    {
        this.activity = activity2;
        this.path = str;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute()
    {
        this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // selectedSticker is read on the background thread and must be non-null there, or
        // getClipPath throws before replaceStickerImage runs.
        this.activity.replaceStickerImage(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishLoadSource(result);
    }

    protected void finishLoadSource(Bitmap bitmap)
    {
        // Dismisses the dialog created in onPreExecute through the activity's shared
        // progressDialog field.
        this.activity.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
