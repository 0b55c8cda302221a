/*
 * Async task that shows a non-cancelable progress dialog, then runs addItemAlongPath with the
 * first string argument on a worker thread. When it finishes, it dismisses the dialog and redraws
 * the collage view. No bitmap is produced; doInBackground returns null.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask2 extends AsyncTask<String, Void, Bitmap> {

	final Qowestlasp1 activity;

	LoadImageTask2(Qowestlasp1 activity) {
		this.activity = activity;

	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity,
				android.app.AlertDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading Picture...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(final String... params) {
		// Only params[0] is read, so execute must be given at least one string.
		activity.addItemAlongPath(params[0]);
		return null;
	}

	@Override
	protected void onPostExecute(final Bitmap result) {
		activity.progressDialog.dismiss();
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		// Redraws the collage view once loading has finished.
		activity.collageView.invalidate();

	}
}
