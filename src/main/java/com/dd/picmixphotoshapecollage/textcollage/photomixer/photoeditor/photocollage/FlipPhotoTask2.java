/*
 * Final step of the flip chain started by SaveBitmapTask3. On a worker thread it places the saved
 * file into the selected item's clip path. Then, on the main thread, it dismisses the progress
 * dialog SaveBitmapTask3 showed, shows a toast and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Void, Object> {
    final Qopitolasr1 activity;
    private final String path;

    FlipPhotoTask2(Qopitolasr1 activity2, String str) {
        this.activity = activity2;
        this.path = str;
    }

    @Override
    protected Object doInBackground(String... strings) {
        return flipPhoto(strings);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }

    protected Bitmap flipPhoto(String... strings) {
        // Uses the constructor's path; the execute arguments and the null result go unused.
        this.activity.placeItemInPath(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onFlipped(Bitmap bitmap) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
