/*
 * Runs a photo replacement for the selected sticker off the main thread while a modal progress
 * dialog is shown. onPreExecute creates and shows the dialog on the UI thread. doInBackground
 * calls the activity's replacePhotoInCell with the stored path. onPostExecute dismisses the dialog
 * and redraws the collage.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
   final Qowestlask1 activity;
   private final String path;

   ImageLoadTask(Qowestlask1 activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   protected Bitmap doInBackground(String... params) {
      // Reads selectedSticker on the worker thread, so it must be set before execute.
      this.activity.replacePhotoInCell(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
      // Always null, so onPostExecute and refreshCanvas receive null and ignore it.
      return null;
   }

   @Override
   protected void onPostExecute(Bitmap bitmap) {
      this.refreshCanvas(bitmap);
   }

   @Override
   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
      this.activity.progressDialog.setTitle("Please Wait");
      this.activity.progressDialog.setMessage("Loading...");
      this.activity.progressDialog.setIndeterminate(false);
      // Not cancelable, so the user cannot leave the dialog until refreshCanvas dismisses it.
      this.activity.progressDialog.setCancelable(false);
      this.activity.progressDialog.show();
   }

   protected void refreshCanvas(Bitmap bitmap) {
      this.activity.progressDialog.dismiss();
      // A redraw is needed because the background work changed the collage without drawing it.
      this.activity.collageView.invalidate();
   }
}
