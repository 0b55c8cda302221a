/*
 * Shares state with the owner: the file path and success flag set in the background step decide,
 * back on the UI thread, whether FlipResultTask runs, and the owner's loaded bitmap is released
 * here after the write.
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

/**
 * Writes the bitmap to a temp PNG, then starts FlipResultTask on that file. The progress dialog
 * shown here is dismissed by FlipResultTask, or by this task if the write fails.
 */
class SaveBitmapTask5 extends AsyncTask<String, Void, Bitmap>
{
	final Qowestlasp1 owner;

	private final Bitmap source;

	SaveBitmapTask5(final Qowestlasp1 owner, final Bitmap source)
	{
		this.owner = owner;
		this.source = source;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute()
	{
		// The dialog is stored on the owner so the next task in the chain can close it; the user
		// cannot cancel it.
		this.owner.progressDialog = new ProgressDialog(this.owner, ProgressDialog.THEME_HOLO_DARK);
		this.owner.progressDialog.setTitle("Please Wait");
		this.owner.progressDialog.setMessage("Fliping Photo...");
		this.owner.progressDialog.setIndeterminate(false);
		this.owner.progressDialog.setCancelable(false);
		this.owner.progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(final String... params)
	{
		return this.saveTempBitmap(params);
	}

	@Override
	protected void onPostExecute(final Bitmap result)
	{
		this.startFlipTask(result);
	}

	protected Bitmap saveTempBitmap(final String... params)
	{
		final File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
		final String name = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!folder.exists())
			folder.mkdirs();

		// The name gets a dot plus ".png", so a time of 1000 ms yields temp_1000..png.
		final File file = new File(folder, new StringBuilder(String.valueOf(name)).append(".")
				.append(".png").toString());
		try
		{
			// The path is recorded before writing, so after a failed write it names a file that
			// may be missing; tempImageSaved tells the cases apart.
			this.owner.tempImagePath = file.getAbsolutePath();

			final FileOutputStream out = new FileOutputStream(file);
			try
			{
				// The quality value has no effect on the lossless PNG format.
				this.source.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			}
			finally
			{
				out.close();
			}
			this.owner.tempImageSaved = true;
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			this.owner.tempImageSaved = false;
		}

		// This runs after compress, so the source is written before the owner's loaded bitmap is
		// recycled, even if both are the same object.
		if (this.owner.loadedBitmap != null)
		{
			this.owner.loadedBitmap.recycle();
			this.owner.loadedBitmap = null;
		}
		// No bitmap is returned; the outcome travels through tempImagePath and tempImageSaved.
		return null;
	}

	protected void startFlipTask(final Bitmap result)
	{
		try
		{
			if (this.owner.tempImagePath != null && this.owner.tempImageSaved)
			{
				new FlipResultTask(this.owner, this.owner.tempImagePath).execute(new String[]
				{ this.owner.tempImagePath });
			}
			else if (this.owner.progressDialog != null)
			{
				this.owner.progressDialog.dismiss();
			}
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}
}
