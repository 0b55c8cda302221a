/*
 * Saves a bitmap from a Pataqiodlst1 editor in the background and reports the outcome on the UI
 * thread. The background step crops fully transparent borders, stores a name in AppState.fileName
 * and calls ImageUtils.saveImage. On success, onPostExecute toasts, sets AppConfig.useSelectedPath
 * to 2, starts Patrioalsg1 and shows an interstitial. On failure it only toasts.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

public class SaveImageTask2 extends AsyncTask<Void, Void, Void> 
{
	final Pataqiodlst1 host;
	private Context context;
	private Bitmap bitmap;
	private boolean saved;
	private int width;
	private int height;

	public SaveImageTask2(Pataqiodlst1 pataqiodlst1,  Context ctx, Bitmap bmp) 
	{
		this.host=pataqiodlst1;
		context=ctx;
		// width and height are read before cropping. These original sizes, not the cropped ones,
		// are what ImageUtils.saveImage receives.
		width=bmp.getWidth();
		height=bmp.getHeight();
		bitmap=bmp;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}


	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}



	protected Void saveImage(Void... voi)   {
		// A zero width or height skips saving, so saved stays false and onPostExecute reports
		// failure.
		if (width != 0 && height != 0) {
			bitmap  =trimTransparent(bitmap);
			// The name is app_name, an underscore, then the current time in milliseconds.
			AppState.fileName= context.getString(R.string.app_name)
					+ "_"
					+ Calendar.getInstance()
					.getTimeInMillis();

			saved = ImageUtils
					.saveImage(
							host.getApplicationContext(), bitmap,
							width,
							height, AppState.fileName);
		}
		return null;
	}

	/**
	 * Finds the box of pixels that are not exactly Color.TRANSPARENT using four scans. Left and
	 * right search column by column from each side, and top and bottom search row by row. Each
	 * scan stops at its first hit.
	 */
	private Bitmap trimTransparent(Bitmap bitmap2) {
		int imgHeight = bitmap2.getHeight();
		int imgWidth  = bitmap2.getWidth();
		// Bounds start at 0, so a fully transparent bitmap leaves dx and dy at 0 and is returned
		// unchanged.
		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		int i, j;

		out://label outer loop
		{
			for (i = 0; i < bitmap2.getWidth(); ++i) {
				for (j = 0; j < bitmap2.getHeight(); ++j) {
					if (bitmap2.getPixel(i, j) != Color.TRANSPARENT) {
						smallX = i;
						break out;//break outer loop
					}
				}
			}
		}

		out://label outer loop
		{
			for (j = 0; j < bitmap2.getHeight(); ++j) {
				for (i = 0; i < bitmap2.getWidth(); ++i) {
					if (bitmap2.getPixel(i, j) != Color.TRANSPARENT) {
						smallY = j;
						break out;//break outer loop
					}
				}
			}
		}

		out://label outer loop
		{
			for (i = bitmap2.getWidth() - 1; i >= 0; --i) {
				for (j = bitmap2.getHeight() - 1; j >= 0; --j) {
					if (bitmap2.getPixel(i, j) != Color.TRANSPARENT) {
						largeX = i;
						break out;//break outer loop
					}
				}
			}
		}

		out://label outer loop
		{
			for (j = bitmap2.getHeight() - 1; j >= 0; --j) {
				for (i = bitmap2.getWidth() - 1; i >= 0; --i) {
					if (bitmap2.getPixel(i, j) != Color.TRANSPARENT) {
						largeY = j;
						break out;//break outer loop
					}
				}
			}
		}
		int dy = largeY - smallY;
		int dx = largeX - smallX;
		// Crops only when the box spans more than one pixel each way. The +1 makes the bounds
		// inclusive: content from x 10 to 59 gives width 50.
		if (dx > 0 && dy > 0) {
			return Bitmap.createBitmap(bitmap2, smallX, smallY, dx + 1, dy + 1 );
		}
		return bitmap2;
	}


	@Override
	protected void onPostExecute(Void result) {
		// The progress dialog is dismissed before either outcome is reported.
		if (host.saveProgress != null) {
			host.saveProgress.dismiss();//dismiss dialog
		}
		if (saved) {

			Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.useSelectedPath = 2;
			Intent intent = new Intent(context, Patrioalsg1.class);
			context.startActivity(intent);
			host.showInterstitial();// show interstitial


		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);


	}	
}
