package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

/**
 * Renders the text bitmap on a background thread, then shrinks it and adds it to the collage view
 * as a movable, unselected item.
 */
public class ScaleImageTask3 extends AsyncTask<Void, Void, Void> {

	final Qowestlasp1 activity;

	public ScaleImageTask3(Qowestlasp1 activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... params) {
		processInBackground(params);
		return null;
	}

	protected Void processInBackground(Void... params) {
		// Only the bitmap is built here; everything that touches views waits for onPostExecute on
		// the UI thread.
		activity.typeWithSampleText();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		applyScale(result);
	}

	protected void applyScale(Void result) {

		// If the current text length no longer equals activity.textIndex, no sticker is added,
		// but the dialog below is still dismissed.
		if (TextConstants.text.length() == activity.textIndex) {

			// Longer text gets a larger divisor on both sides: 10 or fewer characters use 2, 11–15
			// use 3, 16–20 use 4, and more use 5. For example, an 800x200 bitmap with 12
			// characters becomes 266x66 after integer division.
			if (TextConstants.text.length() <= 10) {
				activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 2,
						activity.textBitmap.getHeight() / 2);
			} else if (TextConstants.text.length() == 11
					|| TextConstants.text.length() == 12
					|| TextConstants.text.length() == 13
					|| TextConstants.text.length() == 14
					|| TextConstants.text.length() == 15) {
				activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 3,
						activity.textBitmap.getHeight() / 3);
			} else if (TextConstants.text.length() == 16
					|| TextConstants.text.length() == 17
					|| TextConstants.text.length() == 18
					|| TextConstants.text.length() == 19
					|| TextConstants.text.length() == 20) {
				activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 4,
						activity.textBitmap.getHeight() / 4);
			} else {
				activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 5,
						activity.textBitmap.getHeight() / 5);
			}
			activity.collageView.setEditable(false);
			final ImageItem imageItem = new ImageItem(activity.textBitmap,
					activity.getResources());
			activity.collageView.addItem(imageItem);
			imageItem.setHighlighted(false);
			imageItem.setSticker(true);

			int[] r = {activity.collageView.getImage().getWidth(),
					activity.collageView.getImage().getHeight() };
			activity.collageView.loadItems(activity, true, r);

			activity.collageView.invalidate();
			// After the item is added, textBitmap and letterBitmap are both reset to the
			// fontfullspc drawable.
			activity.textBitmap = BitmapFactory.decodeResource(activity.getResources(),
					R.drawable.fontfullspc);

			activity.letterBitmap = BitmapFactory.decodeResource(activity.getResources(),
					R.drawable.fontfullspc);

		}

		// dismissing progress dialog
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		super.onPostExecute(result);
	}

}
