/*
 * Reports a tapped frame thumbnail to a FrameSelectListener, looking up the frame by the view's
 * id.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;

class FrameImageClickListener implements View.OnClickListener {
	private final FrameSelectListener listener;
	private final ImageView imageView;

	FrameImageClickListener(FrameSelectListener listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// LayerPanel.populate gives each view its loop index as its id, so the id selects the
		// matching frame.
		listener.onFrameSelected(LayerPanel.frameIds[imageView.getId()]);
	}
}
