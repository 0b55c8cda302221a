/*
 * Ad listener that, each time a full-screen ad is closed, asks the Qowestlasu1 activity to load
 * the next interstitial.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {

	final Qowestlasu1 activity;

	AdCloseListener2(Qowestlasu1 activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}

}
