/*
 * Shows one saved image and offers to delete or share it. onCreate stores the "imgPath" extra in
 * the static imagePath, decodes it into the view, and wires listener classes that call back into
 * deletephoto and sharephtoo. Because imagePath is static, Patrioalsg1 reads it directly once
 * sharephtoo sets AppConfig.useSelectedPath to 1 and starts that screen. An interstitial is
 * requested at creation and shown after the share screen starts if it has finished loading. A
 * native ad follows the activity's pause, resume and destroy.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Patrioalsf1 extends Activity {

	/**
	 * Static, so the share screen can read it without an intent extra; it holds the path from the
	 * most recent onCreate of any instance.
	 */
	public static String imagePath;
	private ImageView photoView;
	private Bitmap bitmap;

	private ImageView deleteButton;
	private ImageView shareButton;
	private InterstitialAd interstitialAd;
	private NativeExpressAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.kpoaqrtj1);

		// Built before the native ad block so its load starts even if that block throws.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdListenerAdapter(this));
		loadInterstitial();
		try
		{
			// load the ad when allowed, otherwise collapse its view
			if (AppState.isNetworkAvailable(this.getApplicationContext())) {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(request);
			} else {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;
			}
		}
		catch(Exception w)
		{
			
		}
		photoView = (ImageView) this.findViewById(R.id.phtoodeltel);
		deleteButton = (ImageView) this.findViewById(R.id.btndeelte);
		shareButton = (ImageView) this.findViewById(R.id.shaerbtn);

		imagePath = this.getIntent().getStringExtra("imgPath");

		// decodeFile returns null when the path is null or the file cannot be decoded, and the
		// view then shows nothing.
		bitmap = BitmapFactory.decodeFile(imagePath);
		photoView.setImageBitmap(bitmap);
		photoView.invalidate();

		deleteButton.setOnClickListener(new DeleteClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	public void sharephtoo() {
		try {
			// Must be set before starting Patrioalsg1, which checks this flag in onCreate and in
			// every share method to choose imagePath over the default file name.
			AppConfig.useSelectedPath = 1;
			Intent intent = new Intent(Patrioalsf1.this, Patrioalsg1.class);
			startActivity(intent);
			// Called after startActivity; if no ad has loaded yet, this only starts a new load and
			// nothing is shown.
			showInterstitial();
		} catch (Exception e) {

		}
	}

	@SuppressLint("NewApi")
	final void deletephoto() {
		// Builds the confirmation dialog; both button listeners receive this activity and the
		// dialog itself.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kpoaqrtr1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Touches outside do not close the dialog, but the back key still cancels it because it
		// stays cancelable.
		dialog.setCanceledOnTouchOutside(false);

		final Button yesButton = (Button) dialog.findViewById(R.id.yesbuttons);

		final Button noButton = (Button) dialog.findViewById(R.id.nobuttons);
		TextView dilaogName = (TextView) dialog.findViewById(R.id.dialoname);
		dilaogName.setText("Are you sure you want to delete Your Creation?. You will lose it permanently."); 
		
		yesButton.setOnClickListener(new ConfirmDeleteListener(this, dialog));

		noButton.setOnClickListener(new CancelDeleteListener(this, dialog));
		dialog.show();

	}

	@Override
	protected void onDestroy() {
		// Recycled before super.onDestroy to free the pixel memory, and nulled so nothing later
		// draws a recycled bitmap.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		
		if( adView != null ){
			adView.destroy();
		}
		super.onDestroy();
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
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	private void showInterstitial() {
		// The null check covers calls made before onCreate has created the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips the request when an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
