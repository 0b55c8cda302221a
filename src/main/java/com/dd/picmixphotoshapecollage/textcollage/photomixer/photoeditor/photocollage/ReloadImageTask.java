/*
 * Adds a shape element to the editor from a string given to execute. It shows a non-cancelable
 * dialog, runs addShapeElement on a worker thread, then closes the dialog and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadImageTask extends AsyncTask {
    final Qopitolash1 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return reloadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onReloadFinished((Bitmap) result);
    }

    ReloadImageTask(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading Picture...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    protected Bitmap reloadInBackground(String... params) {
        // Unlike the other loading tasks, this one reads its input from the execute arguments, so
        // execute must receive at least one String.
        editor.addShapeElement(params[0]);
        return null;
    }

    /**
     * The result is always null and is not used.
     */
    protected void onReloadFinished(Bitmap result) {
        editor.progressDialog.dismiss();
        if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }
        editor.collageView.invalidate();
    }
}
