/*
 * Lists the images saved in the app's folder under dcim as a grid, newest order decided by
 * FileDateComparator, and shows a text view instead when there are none. Each onResume rebuilds
 * the list from disk: loadCreations filters the folder with ImageFileFilter, sorts it, and pairs a
 * formatted modification time with each absolute path. The HistoryAdapter is created on the first
 * non-empty resume and later only handed the new list; onDestroy releases it. A native ad is
 * requested in onCreate when the network is available and follows the activity's pause, resume and
 * destroy.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.model.KeyValue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Patrioalsb1 extends Activity {

	/**
	 * Static and shared by every instance; the pattern yields an abbreviated month, a two-digit
	 * day, 12-hour hour and minute, and an AM/PM marker.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	public static String KEY = "k";
	/**
	 * Raw list of KeyValue entries; loadCreations replaces it with a new list on every call rather
	 * than clearing it.
	 */
	ArrayList creations = new ArrayList();
	private HistoryAdapter adapter;
	private GridView gridView;
	private NativeExpressAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpoaqrtk1);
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
	}

	private void loadCreations() {
		// Reset first, so a missing folder or a failed listing leaves an empty list and onResume
		// shows the empty-state text.
		creations = new ArrayList();

		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/");
		if (!folder.exists()) {
			return;
		}
		File[] files = folder.listFiles(new ImageFileFilter(this));
		// listFiles returns null when the path is not a directory or the listing fails.
		if (files == null) {
			return;
		}

		FileDateComparator fileComparator = new FileDateComparator(this);
		Arrays.sort(files, fileComparator);

		for (int i = 0; i < files.length; i++) {
			// The key is the display label built from the last-modified time, and the value is the
			// absolute path of the image.
			creations.add(new KeyValue(dateFormat.format(new Date(Long.valueOf(files[i].lastModified()))), files[i]
					.getAbsolutePath()));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Loading here rather than in onCreate picks up files added or deleted while another
		// screen was in front.
		loadCreations();
		gridView = (GridView) findViewById(R.id.crationgridviwname);
		TextView noCreations = (TextView) findViewById(R.id.viwerhistorys);

		if (creations.size() > 0) {
			noCreations.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The click listener is attached only once, together with the adapter; later resumes
			// just swap the adapter's items.
			if (adapter == null) {
				adapter = new HistoryAdapter(this, R.layout.kpoaqrtc1, creations);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new HistoryItemClickListener(this));
			} else {
				adapter.updateItems(creations);
			}
		} else {
			gridView.setVisibility(View.GONE);
			noCreations.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.release();
		}
		if (adView != null) {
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

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// Back always opens Pataqiodlso1 and finishes this screen instead of returning to whatever
		// was below it.
		Intent intent = new Intent(Patrioalsb1.this, Pataqiodlso1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
