/*
 * Final step of the flip flow. On a worker thread it places the image file at path onto the
 * selected element's clip path; on the UI thread it closes the progress dialog, shows a toast and
 * redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ApplyFlipTask extends AsyncTask {
    private final String path;
    final Qopitolash1 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return flipInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((Bitmap) result);
    }

    ApplyFlipTask(Qopitolash1 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipInBackground(String... params) {
        editor.placeImageOnPath(path, editor.selectedElement.getClipPath(),
                editor.selectedElement);
        return null;
    }

    /**
     * This task creates no dialog of its own; it dismisses the one SaveBitmapTask2 stored in
     * editor.progressDialog.
     */
    protected void onFlipFinished(Bitmap result) {
        editor.progressDialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        editor.collageView.invalidate();
    }
}
