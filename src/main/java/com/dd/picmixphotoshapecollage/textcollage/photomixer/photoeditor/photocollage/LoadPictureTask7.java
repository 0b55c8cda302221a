/*
 * Shows a non-cancelable "Loading Picture..." dialog, then runs the activity's checkout on a
 * background thread with the constructor's path and the selected sticker's clip path. Afterwards
 * it closes the dialog and redraws the collage view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask7 extends AsyncTask<String, Void, Bitmap> {
   final Qowestlasz1 activity;

   private final String filePath;

   LoadPictureTask7(Qowestlasz1 activity, String path) {
      this.activity = activity;
      filePath = path;
   }

   @SuppressLint("InlinedApi")
   @Override
   protected void onPreExecute() {
      // The dialog replaces any earlier saveDialog and is closed in onPictureLoaded.
      activity.saveDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
      activity.saveDialog.setTitle("Please Wait");
      activity.saveDialog.setMessage("Loading Picture...");
      activity.saveDialog.setIndeterminate(false);
      activity.saveDialog.setCancelable(false);
      activity.saveDialog.show();
   }

   @Override
   protected Bitmap doInBackground(String... paths) {
      return loadPicture(paths);
   }

   @Override
   protected void onPostExecute(Bitmap b) {
      onPictureLoaded(b);
   }

   protected Bitmap loadPicture(String... paths) {
      // The paths passed to execute are ignored in favour of filePath. selectedSticker must be
      // non-null, and null is returned, so onPictureLoaded always receives null.
      activity.checkout(
              filePath,
              this.activity.selectedSticker.getClipPath(),
              this.activity.selectedSticker
      );
      return null;
   }

   protected void onPictureLoaded(Bitmap b) {
      this.activity.saveDialog.dismiss();
      this.activity.collageView.invalidate();
   }

}
