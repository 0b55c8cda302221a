/*
 * Reports a frame choice: on click it passes the listener the FrameGallery.frameValues entry at
 * the ImageView's id, which FrameGallery.populate sets to the view's loop index.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class FrameClickListener implements View.OnClickListener {
	private final FrameSelectListener listener;
	private final ImageView imageView;

	FrameClickListener(FrameSelectListener listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		listener.onFrameSelected(FrameGallery.frameValues[imageView.getId()]);
	}
}
