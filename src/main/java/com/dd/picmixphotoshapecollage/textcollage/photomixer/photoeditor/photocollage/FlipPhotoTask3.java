/*
 * Background task that calls the activity's replaceStickerImage for selectedSticker, using the
 * constructor's path and that sticker's clip path. On the UI thread it then closes the progress
 * dialog, shows a toast and redraws collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask<String, Void, Bitmap>
{
    final Qowestlasu1 activity;
    private final String path;

    FlipPhotoTask3(Qowestlasu1 activity, String str)
    {
        this.activity = activity;
        this.path = str;
    }

    @Override
    protected void onPreExecute()
    {
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        this.activity.replaceStickerImage(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishFlip(result);
    }

    protected void finishFlip(Bitmap bitmap)
    {
        // This task never creates progressDialog, so the activity's field must already be non-null
        // when the task finishes.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
