package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Runs applyImage off the UI thread, so owner.selectedItem must already be set. The execute
 * parameters are ignored in favour of the constructor path.
 */
class FlipResultTask extends AsyncTask<String, Void, Bitmap>
{
	final Qowestlasp1 owner;

	private final String path;

	FlipResultTask(final Qowestlasp1 owner, final String path)
	{
		this.owner = owner;
		this.path = path;
	}

	@Override
	protected void onPreExecute()
	{
	}

	@Override
	protected Bitmap doInBackground(final String... params)
	{
		return this.flipImageFile(params);
	}

	@Override
	protected void onPostExecute(final Bitmap result)
	{
		this.onFlipComplete(result);
	}

	protected Bitmap flipImageFile(final String... params)
	{
		this.owner.applyImage(this.path, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);

		return null;
	}

	protected void onFlipComplete(final Bitmap result)
	{
		// Dismisses the progress dialog opened by SaveBitmapTask5.
		this.owner.progressDialog.dismiss();

		Toast.makeText(this.owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();

		this.owner.collageView.invalidate();
	}
}
