/*
 * Runs the activity's three-argument checkout on a background thread with the stored file path and
 * the selected sticker's clip path. It then closes the progress dialog on the UI thread, shows a
 * toast and redraws the collage view. SaveBitmapTask6 starts it after writing the temporary file,
 * and it relies on that task's dialog still being held in saveDialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask2 extends AsyncTask<String, Void, Bitmap> {
    final Qowestlasz1 activity;

    private final String filePath;

    FlipImageTask2(Qowestlasz1 activity, String path) {
        this.activity = activity;
        filePath = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return processImage(paths);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        onFlipFinished(b);
    }

    protected Bitmap processImage(String... paths) {
        // selectedSticker must be non-null here. The varargs paths are ignored and null is
        // returned, so onFlipFinished always receives null.
        activity.checkout(
                filePath,
                this.activity.selectedSticker.getClipPath(),
                this.activity.selectedSticker);
        return null;
    }

    protected void onFlipFinished(Bitmap b) {
        this.activity.saveDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

}
