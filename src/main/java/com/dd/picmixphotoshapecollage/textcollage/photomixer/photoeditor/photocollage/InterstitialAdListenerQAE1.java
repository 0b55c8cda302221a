/*
 * Reloads Qowestlasae1's interstitial by calling loadInterstitial each time the AdListener reports
 * that an ad was closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListenerQAE1 extends AdListener {
    final Qowestlasae1 activity;

     InterstitialAdListenerQAE1(Qowestlasae1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
