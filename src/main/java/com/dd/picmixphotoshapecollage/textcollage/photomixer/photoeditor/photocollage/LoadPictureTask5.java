/*
 * Same flow as LoadPathTask2 apart from the dialog message. The constructor's path is applied to
 * activity.selectedItem with that item's clip path. Strings passed to execute are ignored.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Shows a non-cancelable loading dialog, applies the image to the selected photo in the background,
 * then redraws the collage view.
 */
class LoadPictureTask5 extends AsyncTask<String, Void, Bitmap> {

	private final String path;
	final Qowestlasp1 activity;

	LoadPictureTask5(Qowestlasp1 activity, final String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		// Assigning activity.progressDialog here means the later dismiss, and any other code using
		// the field, reaches this dialog rather than an earlier one.
		activity.progressDialog = new ProgressDialog(activity,android.app.AlertDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading Picture...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(final String... params) {
		// This runs off the UI thread, so selectedItem must already be set when the task starts,
		// or getClipPath throws.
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
