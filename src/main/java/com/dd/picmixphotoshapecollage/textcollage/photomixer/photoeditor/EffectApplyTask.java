package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterType;

/**
 * Applies the chosen effect to the photo off the UI thread, then shows the result.
 */
class EffectApplyTask extends AsyncTask<FilterType, Void, Bitmap> {
	final Patrioalsi1 owner;

	EffectApplyTask(Patrioalsi1 owner) {
		this.owner = owner;
	}

	@Override
	protected Bitmap doInBackground(FilterType... types) {
		return owner.effectImage.applyEffect(types[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		owner.filterView.setBitmap(bitmap);
	}
}
