/*
 * Second stage after SaveBitmapTask: on a worker thread it calls activity.placeImageInPath with
 * the saved path, the selected image's clip path and that image, then on the UI thread dismisses
 * the progress dialog SaveBitmapTask opened, shows a toast and redraws collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap>
{
	final Qopitolasb1 activity;
	private final String path;

	FlipPhotoTask(Qopitolasb1 main, String path)
	{
		this.activity = main;
		this.path = path;
	}

	@Override
	protected void onPreExecute()
	{

	}

	@Override
	protected Bitmap doInBackground(String... jpegData)
	{

		return flipPhoto(jpegData);

	}

	@Override
	protected void onPostExecute(Bitmap loadedImage)
	{
		onFlipDone(loadedImage);

	}

	protected Bitmap flipPhoto(String... jpegData)
	{
		// activity.selectedImage must be non-null here.
		activity.placeImageInPath(path, activity.selectedImage.getClipPath(), activity.selectedImage);
		return null;
	}

	protected void onFlipDone(Bitmap loadedImage)
	{
		activity.progressDialog.dismiss();

		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();

		activity.collageView.invalidate();

	}
}
