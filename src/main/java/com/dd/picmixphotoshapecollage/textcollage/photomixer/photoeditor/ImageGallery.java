/*
 * Builds a three-column grid inside the given layout and acts as both its adapter and its click
 * listener. The constructor walks external storage once, recursively, collecting image paths into
 * a list that the adapter reads by position. Each thumbnail is a square one third of the screen
 * width wide.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the photos on external storage, found by walking its folders (hidden ones skipped).
 * Thumbnails load through the image loader; a tap hands the photo's absolute path to the listener.
 */
public class ImageGallery extends BaseAdapter implements AdapterView.OnItemClickListener {

	private Activity activity;
	private OnPathSelectedListener listener;
	/**
	 * Filled only by the constructor's scan, in the order listFiles returns, which is not sorted.
	 */
	private ArrayList<String> paths = new ArrayList<String>();
	private int size;

	public ImageGallery(Activity activity, LinearLayout layout, OnPathSelectedListener listener) {
		this.activity = activity;
		this.listener = listener;
		// The scan runs on the calling thread before the grid exists, so a large storage tree
		// delays construction.
		findImages(Environment.getExternalStorageDirectory());
		// For example, a 1080 px wide screen gives 360 px square cells.
		size = activity.getResources().getDisplayMetrics().widthPixels / 3;
		GridView grid = new GridView(activity);
		grid.setNumColumns(3);
		grid.setAdapter(this);
		grid.setOnItemClickListener(this);
		layout.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private void findImages(File folder) {
		File[] files = folder.listFiles();
		// listFiles gives null for an unreadable folder, and that folder is skipped.
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Lower-casing makes the extension test case-insensitive, so PHOTO.JPG is included.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				// Only folders whose names start with a dot are skipped. Image files with such
				// names are still added.
				if (!name.startsWith(".")) {
					findImages(file);
				}
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				paths.add(file.getAbsolutePath());
			}
		}
	}

	public int getCount() {
		return paths.size();
	}

	public Object getItem(int position) {
		return paths.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Every cell made here is an ImageView, so a recycled view can be cast directly.
		ImageView thumb = (ImageView) convertView;
		if (thumb == null) {
			thumb = new ImageView(activity);
			thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The cell size is fixed at size by size, and CENTER_CROP fills the square without
			// distortion.
			thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
		}
		ImageLoader.getInstance().displayImage("file://" + paths.get(position), thumb);
		return thumb;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		listener.onPathSelected(paths.get(position));
	}
}
