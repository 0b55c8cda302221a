/*
 * Shows a non-cancelable "Loading..." dialog, then runs the activity's checkout on a background
 * thread with the stored path and the selected sticker's clip path. Afterwards it closes the
 * dialog and redraws the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadDataTask2 extends AsyncTask<String, Void, Bitmap> {
   final Qowestlasz1 activity;

   private final String filePath;

   LoadDataTask2(Qowestlasz1 activity, String path) {
      this.activity = activity;
      filePath = path;
   }

   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      // The new dialog replaces whatever saveDialog held before and is closed in onDataLoaded.
      activity.saveDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
      activity.saveDialog.setTitle("Please Wait");
      activity.saveDialog.setMessage("Loading...");
      activity.saveDialog.setIndeterminate(false);
      activity.saveDialog.setCancelable(false);
      activity.saveDialog.show();
   }

   @Override
   protected Bitmap doInBackground(String... params) {
      return loadData(params);
   }

   @Override
   protected void onPostExecute(Bitmap bitmap) {
      onDataLoaded(bitmap);
   }

   protected Bitmap loadData(String... params) {
      // Any params given to execute are not read; filePath from the constructor is used instead.
      // selectedSticker must be non-null, and null is returned, so onDataLoaded always receives
      // null.
      activity.checkout(
              filePath,
              this.activity.selectedSticker.getClipPath(),
              this.activity.selectedSticker
      );
      return null;
   }

   protected void onDataLoaded(Bitmap b) {
      activity.saveDialog.dismiss();
      activity.collageView.invalidate();
   }
}
