/*
 * Click handler for one frame thumbnail. It uses the thumbnail's view id as an index to look up a
 * frame resource id and passes that id to the callback.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

/**
 * @category Frame Click Listener
 * 
 */
class FrameClickListener3 implements View.OnClickListener {

	private final FrameSelectListener callback;
	private final ImageView imageView;

	FrameClickListener3(FrameSelectListener callback,
			ImageView imageView) {
		this.callback = callback;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The id is the loop index FrameGridBuilder set with setId, so id 3 picks frameIds[3].
		// frameIds must be populated before any click.
		callback.onFrameSelected(FrameGridBuilder.frameIds[imageView.getId()]);
	}

}
