/*
 * Effect picker that loads the image named by the "inputpath" extra, scaled to the screen size,
 * and offers filters from FilterConfig as 100 by 100 thumbnails in an EffectScrollView. Picking
 * one calls onItemSelected, which sets effectApplied and runs EffectApplyTask with the chosen
 * FilterType. onClickEffectDone then either saves filterView's result with SaveBitmapTask, or
 * finishes with no result set when nothing was picked, so the caller gets RESULT_CANCELED. The
 * save ends in onImageSaved, which returns the saved path under "savepath" with RESULT_OK.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterType;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.EffectScrollView;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.FitBitmapView;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.EffectImage;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.OnItemSelectedListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.SaveBitmapTask;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.ImageSavedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class Patrioalsi1 extends Activity implements OnItemSelectedListener,
		ImageSavedListener {

	FitBitmapView filterView;
	private EffectScrollView effectGallery;
	private String inputPath;
	private Bitmap sourceBitmap;
	EffectImage effectImage;
	/**
	 * Stays false until a filter is picked, and decides in onClickEffectDone whether anything is
	 * saved.
	 */
	private boolean effectApplied;
	private Point screenSize;

	private NativeExpressAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpoaqrtf1);
		try
		{
			// load the ad when allowed, otherwise hide its view
			if (AppState.isNetworkAvailable(this.getApplicationContext())) {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(request);
				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		}
		catch(Exception w)
		{
			
		}
		
		// Taken first because the screen width and height are passed as target sizes to both
		// BitmapLoader and EffectImage.
		this.screenSize = getScreenSize();
		this.effectGallery = (EffectScrollView) this.findViewById(R.id.effctviwername);
		this.effectGallery.setOnItemLockedListener(Patrioalsi1.this);
		filterView = (FitBitmapView) findViewById(R.id.filtereffectviwe);

		// The caller must put the source path under the "inputpath" key.
		this.inputPath = getIntent().getStringExtra("inputpath");
		this.sourceBitmap = BitmapLoader.loadScaledBitmap(this,
				this.screenSize.x, this.screenSize.y, true, null, this.inputPath);
		setupEffects();
	}

	/**
	 * Uses display metrics in pixels, so a 1080 by 1920 portrait screen gives Point(1080, 1920);
	 * rotating the device swaps the two values.
	 */
	private Point getScreenSize() {
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void setupEffects() {
		this.effectImage = new EffectImage(this.getApplicationContext(), 0,
				this.screenSize.x, this.screenSize.y, this.sourceBitmap);
		// extractThumbnail scales and center-crops to exactly 100 by 100, the same size as the
		// preview EffectImage built below.
		Bitmap thumbBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100,
				100);
		ArrayList effectTypes = new ArrayList();
		// the filter names are walked but nothing is added, so the list stays empty
		for (String filterName : FilterConfig.filterNames) {
		}

		// The gallery receives the empty effectTypes list together with FilterConfig.filterTypes.
		this.effectGallery.populate(this.getApplicationContext(),
				new EffectImage(this.getApplicationContext(), 0, 100, 100,
						thumbBitmap), thumbBitmap, null, effectTypes,
				this.screenSize, FilterConfig.filterTypes);

	}

	@Override
	public void onItemSelected(int position) {
		this.effectApplied = true;
		// position indexes FilterConfig.filterTypes directly, so the gallery items must keep the same
		// order as that array.
		FilterType item = FilterConfig.filterTypes[position];
		// Each selection builds its own task and passes the chosen FilterType as its only
		// argument.
		EffectApplyTask task = new EffectApplyTask(Patrioalsi1.this);
		task.execute(new FilterType[]{item});
	}

	public void onClickEffectDone(View view) {
		if (this.effectApplied) {
			// Saves the bitmap currently shown by filterView, that is, the result of the most
			// recent filter applied.
			new SaveBitmapTask(this, filterView.getResultBitmap())
					.execute(new Void[0]);
		} else {
			finish();
		}
	}

	@Override
	public void onImageSaved(String savepath) {
		Intent retIntent = new Intent();
		// The caller reads the saved file's path under the "savepath" key.
		retIntent.putExtra("savepath", savepath);
		setResult(RESULT_OK, retIntent);
		finish();
	}
	
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	@Override
	public void onDestroy() {
		if( adView != null ){
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
