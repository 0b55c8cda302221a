/*
 * Places the image at path onto the currently selected collage element. It first shows a
 * non-cancelable progress dialog, runs the placement off the UI thread, and then closes the dialog
 * and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask {
    private final String path;
    final Qopitolash1 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((Bitmap) result);
    }

    LoadPhotoTask(Qopitolash1 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The dialog is stored on the editor, so starting another task that does the same replaces
        // this reference.
        editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    /**
     * The execute arguments are ignored and the result is always null; the path comes from the
     * constructor.
     */
    protected Bitmap loadInBackground(String... params) {
        editor.placeImageOnPath(path, editor.selectedElement.getClipPath(),
                editor.selectedElement);
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
        editor.progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
