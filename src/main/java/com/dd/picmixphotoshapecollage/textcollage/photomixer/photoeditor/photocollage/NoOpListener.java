/*
 * OnViewActionListener whose onAction does nothing, for places where a listener is required but no
 * reaction is wanted.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

class NoOpListener implements OnViewActionListener {

	final Qowestlasu1 activity;



	NoOpListener(Qowestlasu1 activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		// empty
	}
}
