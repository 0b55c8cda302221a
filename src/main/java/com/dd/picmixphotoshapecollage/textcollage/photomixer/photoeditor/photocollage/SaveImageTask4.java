/*
 * Async task that saves a finished collage bitmap. On a worker thread it trims fully transparent
 * borders, names the file from the app name and current time, and passes the image to
 * ImageUtils.saveImage. Back on the UI thread it dismisses the activity's progress dialog. On
 * success it shows a toast and opens Patrioalsg1; otherwise it reports failure. The saved field
 * carries the outcome from the background step to onPostExecute.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

public class SaveImageTask4 extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	/**
	 * Width and height come from the untrimmed bitmap in the constructor and are passed to
	 * saveImage unchanged, even after the crop.
	 */
	private int width;
	private int height;
	private Context context;
	private boolean saved;
	final Qowestlasp1 activity;

	public SaveImageTask4(Qowestlasp1 activity, Context context, Bitmap result) {
		this.activity = activity;
		this.context = context;
		width = result.getWidth();
		height = result.getHeight();
		bitmap = result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	protected Void saveInBackground(Void... params) {
		// A zero width or height skips saving, so saved stays false and the failure toast is
		// shown.
		if (width == 0 || height == 0)
			return null;
		// The trimmed bitmap replaces the field, so only the trimmed pixels reach saveImage.
		bitmap = cropTransparent(bitmap);

		// The name is the app name, an underscore, and the current epoch milliseconds, so each
		// save gets a new name. It is also kept in AppState.fileName.
		AppState.fileName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();

		saved = ImageUtils.saveImage(activity.getApplicationContext(), bitmap,
				width, height, AppState.fileName);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveResult(result);
	}

	protected void onSaveResult(Void result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
		// Failure here covers both a false return from saveImage and the zero-size early exit
		// above.
		if (saved) {
			 Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.useSelectedPath = 2;
			Intent i = new Intent(context, Patrioalsg1.class);
			context.startActivity(i);
			// The ad is shown only after Patrioalsg1 has been started, and only on a successful
			// save.
			activity.showAd();
		} else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropTransparent(Bitmap source) {
		// The min bounds start at the far edges and the max bounds at 0, so the first non-zero
		// pixel sets all four.
		int firstX = source.getWidth();
		int firstY = source.getHeight();
		int lastX = 0, lastY = 0;
		for (int i = 0; i < source.getWidth(); i++)
			for (int j = 0; j < source.getHeight(); j++) {
				// Only a pixel value of exactly 0 counts as empty. A transparent pixel that still
				// has colour bits set is kept as content.
				if (source.getPixel(i, j) != 0) {
					if (firstY > j)
						firstY = j;
					if (lastY < j)
						lastY = j;
					if (firstX > i)
						firstX = i;
					if (lastX < i)
						lastX = i;
				}
			}

		// Bounds are inclusive, hence the +1: content from x=10 to x=19 gives a width of 10.
		int width = lastX - firstX + 1;
		int height = lastY - firstY + 1;
		// With no non-zero pixels, width or height is not positive, so the source is returned
		// unchanged.
		if (width > 0 && height > 0) {
			return Bitmap.createBitmap(source, firstX, firstY, width, height);
		} else
			return source;
	}
}
