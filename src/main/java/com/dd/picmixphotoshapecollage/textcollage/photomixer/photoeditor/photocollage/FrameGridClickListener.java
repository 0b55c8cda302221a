/*
 * Opens Qowestlasz1 when a grid cell is tapped, passing ShapeProvider's frame type as "type" and
 * the tapped frame id as "frame".
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameGridClickListener implements AdapterView.OnItemClickListener {
	final Qowestlasaa1 activity;

	FrameGridClickListener(Qowestlasaa1 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		int[] imageList = ShapeProvider.frameIds;
		Intent intent = new Intent();
		intent.putExtra("type", ShapeProvider.frameType);
		// The grid position indexes ShapeProvider.frameIds directly, so the grid must follow that
		// array's order.
		intent.putExtra("frame", imageList[position]);
		intent.setClass(activity, Qowestlasz1.class);
		activity.startActivity(intent);
	}

}
