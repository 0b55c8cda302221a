/*
 * Background task that replaces the selected collage item's picture with the file at the given
 * path, keeping the item's clip path. Back on the UI thread it closes the progress dialog, shows a
 * toast and redraws.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Void, Bitmap> {
    final Qopitolasm1 parent;
    private final String path;

    FlipImageTask(Qopitolasm1 activity, String path) {
        this.parent = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The execute arguments are ignored; the path comes from the constructor.
        this.parent.replacePicture(this.path, this.parent.selectedItem.getClipPath(), this.parent.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }

    protected void onFlipFinished(Bitmap result) {
        // This task shows no dialog of its own, so this closes the one SaveTempImageTask opened.
        this.parent.progressDialog.dismiss();
        Toast.makeText(this.parent, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.parent.collageView.invalidate();
    }
}
