/*
 * Second stage of the flip flow started by FlipPhotoSaveTask. On a background thread the activity
 * replaces the selected sticker's cell photo with the image at the temp file path. Back on the
 * main thread it dismisses the progress dialog left open by the first stage, shows a confirmation
 * toast and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveFlippedFileTask extends AsyncTask {


    SaveFlippedFileTask(Qowestlask1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {

    }

    protected final Object doInBackground(Object aobj[]) {
        String args[] = (String[]) aobj;
        return flipFile(args);
    }

    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        onFlipFinished(bitmap);
    }

    protected Bitmap flipFile(String... args) {
        activity.replacePhotoInCell(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    // Load flipped image to screen
    protected void onFlipFinished(Bitmap bitmap) {
        activity.progressDialog.dismiss();

        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();

    }

    final Qowestlask1 activity;
    private final String path;
}
