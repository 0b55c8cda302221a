/*
 * Full-screen picker that hosts an ImageGallery and returns the path chosen in it to the calling
 * activity. The gallery gets this activity as its OnPathSelectedListener. onPathSelected returns
 * the path in the "path" extra with RESULT_OK and finishes, while back returns RESULT_CANCELED.
 * The static selectedCount is reset to zero on every creation. A native ad follows the activity's
 * lifecycle.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Patrioalsh1 extends Activity implements OnPathSelectedListener {

	private ImageGallery imageGallery;
	private LinearLayout galleryLayout;
	/**
	 * Public and static, so it outlives any one instance; onCreate resets it so each new picker
	 * starts from zero.
	 */
	public static int selectedCount = 0;
	private NativeExpressAdView adView;

	@Override
	public void onBackPressed() {
		// The result is set before finish so the caller receives RESULT_CANCELED in
		// onActivityResult.
		setResult(Activity.RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@Override
	public void onPathSelected(String path) {
		Intent returnIntent = new Intent();
		// The caller must read the result under the "path" key.
		returnIntent.putExtra("path", path);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(
	                WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kpoaqrtq1);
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
		
		galleryLayout = (LinearLayout) findViewById(R.id.gallerylinyer);
		// Created after setContentView because it needs the inflated layout to hold its views.
		imageGallery = new ImageGallery(this, galleryLayout, this);
		selectedCount = 0;
	}

	@Override
	protected void onDestroy() {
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
	
}
