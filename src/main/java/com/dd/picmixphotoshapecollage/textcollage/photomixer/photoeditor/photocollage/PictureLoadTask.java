/*
 * Adds a picture to a collage cell in the background while a progress dialog blocks input. The
 * dialog is created in onPreExecute and stored on the activity. The path is handed to
 * addPhotoToCell on the worker thread, and the dialog is dismissed before the collage is redrawn.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PictureLoadTask extends AsyncTask<String, Void, Bitmap> {
   final Qowestlask1 activity;

   PictureLoadTask(Qowestlask1 activity) {
      this.activity = activity;
   }

   @Override
   protected Bitmap doInBackground(String... paths) {
      // Only the first argument is read, so execute must be given at least one path.
      this.activity.addPhotoToCell(paths[0]);
      // Returns null, so showLoadedPicture receives null and does not use it.
      return null;
   }

   @Override
   protected void onPostExecute(Bitmap bitmap) {
      this.showLoadedPicture(bitmap);
   }

   @Override
   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
      this.activity.progressDialog.setTitle("Please Wait");
      this.activity.progressDialog.setMessage("Loading Picture...");
      this.activity.progressDialog.setIndeterminate(false);
      this.activity.progressDialog.setCancelable(false);
      this.activity.progressDialog.show();
   }

   protected void showLoadedPicture(Bitmap bitmap) {
      this.activity.progressDialog.dismiss();
      if(this.activity.progressDialog != null) {
         this.activity.progressDialog.dismiss();
      }

      // The collage is redrawn on the UI thread after the background work finished adding the
      // photo.
      this.activity.collageView.invalidate();
   }
}
