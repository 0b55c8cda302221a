/*
 * Displays one image through the Universal Image Loader and passes it to other apps with
 * ACTION_SEND intents. onCreate and each share method pick the file the same way, from the static
 * Patrioalsf1.imagePath or from a PNG named after AppState.fileName, so they stay in step only
 * while AppConfig.useSelectedPath keeps its value. Four click listener classes call back into
 * shareToInstagram, shareToFacebook, shareToWhatsApp and shareToAnyApp. The first three differ
 * only in the package set on the intent, and the last leaves the target open. Exceptions in the
 * share methods are caught and logged, so a missing target app does not end the activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

/**
 * Share screen for one image. It uses the image opened in Patrioalsf1 when
 * AppConfig.useSelectedPath is 1, and otherwise the file AppState.fileName + ".png" in the app
 * folder under dcim.
 */
public class Patrioalsg1 extends Activity {

	private Patrioalsw1 imageView;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private ImageView instagramButton;
	private ImageView facebookButton;
	private ImageView shareButton;
	private ImageView whatsappButton;
	private Bitmap bitmap;
	private File imageFile;
	private String blank = " ";

	private NativeExpressAdView adView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpoaqrtg1);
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
			
		imageView = (Patrioalsw1) findViewById(R.id.sharephtos);

		imageLoader = ImageLoader.getInstance();

		// A drawable is used for a null or empty URI, and the platform gallery icon is shown both
		// while loading and on failure.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();

		instagramButton = (ImageView) findViewById(R.id.instagremphoto);
		facebookButton = (ImageView) findViewById(R.id.fabookphtoos);
		whatsappButton = (ImageView) findViewById(R.id.whatupimgs);
		shareButton = (ImageView) findViewById(R.id.sharephotos);

		// The share methods repeat this choice at click time instead of reusing imageFile, so they
		// follow the flag's value at that moment.
		if (AppConfig.useSelectedPath == 1) {

			imageFile = new File(Patrioalsf1.imagePath);

			imageLoader.displayImage("file://" + imageFile, imageView, displayOptions);
			bitmap = BitmapFactory.decodeFile(Patrioalsf1.imagePath);
		} else {
			// Path is the external storage root, then "/dcim/", the folder name, "/", and the file
			// name with ".png" appended.
			imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/"
					+ AppState.fileName + ".png".toString());
			imageLoader.displayImage("file://" + imageFile, imageView, displayOptions);

			bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppConfig.folderName + "/" + AppState.fileName + ".png".toString());
		}

		instagramButton.setOnClickListener(new InstagramClickListener(this));

		facebookButton.setOnClickListener(new FacebookClickListener(this));

		whatsappButton.setOnClickListener(new WhatsAppClickListener(this));

		shareButton.setOnClickListener(new GenericShareClickListener(this));
	}

	/**
	 * Builds an ACTION_SEND intent with the image as EXTRA_STREAM and a credit line with the app
	 * name and its store address as EXTRA_TEXT. The intent is limited to one package; if no app in
	 * that package handles it, startActivity throws ActivityNotFoundException and the catch logs
	 * it.
	 */
	final void shareToInstagram() {
		try {
			Intent share = new Intent();

			File imageFile;
			if (AppConfig.useSelectedPath == 1) {

				imageFile = new File(Patrioalsf1.imagePath);
			} else {
				imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/"
						+ AppState.fileName + ".png".toString());
			}
			String path = imageFile.getPath();

			share.setAction(Intent.ACTION_SEND);

			// Uri.fromFile gives a URI with the file scheme, and that is what goes into
			// EXTRA_STREAM.
			Uri tmpuri = Uri.fromFile(new File(path));
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, " Created By : " + getResources().getString(R.string.app_name)
					+ "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
			share.putExtra(Intent.EXTRA_STREAM, tmpuri);
			share.setPackage("com.instagram.android");
			// The copy constructor duplicates the action, type, extras and package, and the copy
			// is what gets started.
			Intent shareIntent = new Intent(share);
			shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
			startActivity(shareIntent);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

	/**
	 * Same steps as shareToInstagram; only the package set on the intent differs.
	 */
	final void shareToFacebook() {
		try {
			Intent share = new Intent();

			File imageFile;
			if (AppConfig.useSelectedPath == 1) {

				imageFile = new File(Patrioalsf1.imagePath);
			} else {
				imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/"
						+ AppState.fileName + ".png".toString());
			}
			String path = imageFile.getPath();

			share.setAction(Intent.ACTION_SEND);

			Uri tmpuri = Uri.fromFile(new File(path));
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, " Created By : " + getResources().getString(R.string.app_name)
					+ "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

			share.putExtra(Intent.EXTRA_STREAM, tmpuri);
			share.setPackage("com.facebook.orca");

			Intent shareIntent = new Intent(share);
			shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
			startActivity(shareIntent);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

	/**
	 * Same steps as shareToInstagram with a different target package.
	 */
	final void shareToWhatsApp() {
		try {
			Intent share = new Intent();

			File imageFile;
			if (AppConfig.useSelectedPath == 1) {

				imageFile = new File(Patrioalsf1.imagePath);
			} else {
				imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/"
						+ AppState.fileName + ".png".toString());
			}
			String path = imageFile.getPath();
			share.setAction(Intent.ACTION_SEND);

			Uri tmpuri = Uri.fromFile(new File(path));
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, " Created By : " + getResources().getString(R.string.app_name)
					+ "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

			share.putExtra(Intent.EXTRA_STREAM, tmpuri);
			share.setPackage("com.whatsapp");

			Intent shareIntent = new Intent(share);
			shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
			startActivity(shareIntent);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

	/**
	 * No package is set, so the system resolves the intent against every app that accepts an image
	 * ACTION_SEND and lets the user pick when several match.
	 */
	final void shareToAnyApp() {
		try {
			Intent share = new Intent();

			File imageFile;
			if (AppConfig.useSelectedPath == 1) {

				imageFile = new File(Patrioalsf1.imagePath);
			} else {
				imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/"
						+ AppState.fileName + ".png".toString());
			}
			String path = imageFile.getPath();

			share.setAction(Intent.ACTION_SEND);

			Uri tmpuri = Uri.fromFile(new File(path));
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, " Created By : " + getResources().getString(R.string.app_name)
					+ "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

			share.putExtra(Intent.EXTRA_STREAM, tmpuri);

			Intent shareIntent = new Intent(share);
			shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
			startActivity(shareIntent);
		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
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
		// The ad view is destroyed before super.onDestroy, matching the order used in onPause.
		if( adView != null ){
			adView.destroy();
		}
		super.onDestroy();
	}
}
