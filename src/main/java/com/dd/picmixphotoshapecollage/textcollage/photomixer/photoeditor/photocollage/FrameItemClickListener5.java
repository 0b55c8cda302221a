/*
 * Grid item handler that opens Qowestlasp1 for the tapped frame. It passes the frame type and the
 * frame resource id chosen by position as intent extras.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener5 implements AdapterView.OnItemClickListener {

	final Qowestlasq1 activity;

	FrameItemClickListener5(Qowestlasq1 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		final int[] frameIds = FrameData.frameIds;

		final Intent i = new Intent();
		i.putExtra("type", FrameData.frameType);
		// position indexes FrameData.frameIds directly, so the grid's item order must match that
		// array.
		i.putExtra("frame", frameIds[position]);
		i.setClass(activity, Qowestlasp1.class);
		activity.startActivity(i);
	}
	
}
