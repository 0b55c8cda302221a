/*
 * Second stage of the flip flow that FlipPhotoTaskQAE1 starts. In the background it places the
 * image saved at path into the selected item's clip region. Back on the UI thread it closes the
 * shared progress dialog, shows a toast and redraws the collage. The background step returns null,
 * so no bitmap reaches the completion step.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipLoadTask extends AsyncTask {
    final Qowestlasae1 activity;
    private final String path;

    FlipLoadTask(Qowestlasae1 qowestlasae1, String str) {
        activity = qowestlasae1;
        path = str;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap loadFlipped(String... strArr) {
        // Uses the path given to the constructor and does not read the strings passed to execute.
        // selectedItem is read when this runs, so it must still be set at that point.
        this.activity.placeImageInRegion(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onFlipDone(Bitmap bitmap) {
        // Dismisses the dialog FlipPhotoTaskQAE1 opened, then redraws.
        activity.savingDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        onFlipDone((Bitmap) bitmap);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadFlipped((String[]) objArr);
    }
}
