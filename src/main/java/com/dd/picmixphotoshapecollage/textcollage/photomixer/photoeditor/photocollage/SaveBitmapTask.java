/*
 * First of two chained tasks: on the UI thread it opens a progress dialog, and on a worker thread
 * it writes the given bitmap as a PNG into a temp folder on external storage, recording the path
 * in activity.tempImagePath and the outcome in activity.imageSaved, then frees
 * activity.sourceBitmap. Back on the UI thread it starts FlipPhotoTask with that path. The stages
 * pass data only through these activity fields; the worker step returns null.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, String, Bitmap>
{
	final Qopitolasb1 activity;
	private final Bitmap bitmap;

	SaveBitmapTask(Qopitolasb1 main, Bitmap bitmap)
	{
		this.activity = main;
		this.bitmap = bitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute()
	{
		// The dialog is kept on the activity so FlipPhotoTask.onFlipDone can dismiss it, or this
		// task does if the write fails. It cannot be cancelled, so it stays up until then.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected Bitmap doInBackground(String... jpegData)
	{
		return saveBitmapToFile(jpegData);

	}

	@Override
	protected void onPostExecute(Bitmap loadedImage)
	{
		startFlipTask(loadedImage);

	}

	protected Bitmap saveBitmapToFile(String... jpegData)
	{

		// The folder is dcim/ plus AppConfig.folderName plus /temp under external storage; mkdirs
		// below creates any missing parents.
		File pictureFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");

		String tempPicPath = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!pictureFile.exists())
		{
			pictureFile.mkdirs();
		}

		pictureFile = new File(pictureFile, tempPicPath + "." + ".png");

		try
		{
			// Set before the stream opens, so it holds a path even when the write fails;
			// imageSaved is what tells the two cases apart.
			activity.tempImagePath = pictureFile.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(pictureFile);

			try {
				// PNG is lossless, so the quality value 100 has no effect; the finally closes the
				// stream even if compress or flush throws.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			activity.imageSaved = true;
		}
		catch (Exception error)
		{
			error.printStackTrace();
			activity.imageSaved = false;
		}

		// sourceBitmap is freed whether or not the write worked; the bitmap passed to the
		// constructor is not recycled here.
		if (activity.sourceBitmap != null)
		{
			activity.sourceBitmap.recycle();
			activity.sourceBitmap = null;

		}

		return null;
	}

	protected void startFlipTask(Bitmap loadedImage)
	{
		try
		{
			// This runs on the UI thread and starts the next task only when the image was saved.
			if (activity.tempImagePath != null && activity.imageSaved)
			{
				new FlipPhotoTask(activity, activity.tempImagePath).execute(new String[] { activity.tempImagePath });
			}
			else if (activity.progressDialog != null)
			{
				activity.progressDialog.dismiss();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
