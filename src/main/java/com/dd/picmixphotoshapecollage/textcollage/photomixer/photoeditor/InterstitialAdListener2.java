/*
 * Requests a new interstitial for Patrioalsc1 each time one is closed, so another is loading
 * straight after the last is dismissed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener2 extends AdListener {
    final Patrioalsc1 activity;

    InterstitialAdListener2(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
