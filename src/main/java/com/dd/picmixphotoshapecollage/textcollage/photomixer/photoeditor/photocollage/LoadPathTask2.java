/*
 * Async task that applies the image at the constructor's path to the activity's selected item,
 * clipped to that item's clip path. The work runs behind a non-cancelable "Loading..." dialog, and
 * the collage view is redrawn when it ends. Arguments passed to execute are ignored.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask2 extends AsyncTask<String, Void, Bitmap> {

	private final String path;
	final Qowestlasp1 activity;

	LoadPathTask2(Qowestlasp1 activity, final String path) {
		this.activity = activity;

		this.path = path;
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity,android.app.AlertDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(final String... params) {
		// selectedItem is read on the worker thread, so it must be non-null when execute is
		// called; otherwise getClipPath throws.
		activity.applyImage(path,
				activity.selectedItem.getClipPath(),
				activity.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(final Bitmap result) {
		activity.progressDialog.dismiss();
		activity.collageView.invalidate();
	}

}
