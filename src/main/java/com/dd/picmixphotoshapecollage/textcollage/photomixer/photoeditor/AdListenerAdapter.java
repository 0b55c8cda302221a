/*
 * Ad callback that asks the owning Patrioalsf1 to load a fresh interstitial each time an ad is
 * closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdListenerAdapter extends AdListener {
    final Patrioalsf1 owner;

    AdListenerAdapter(Patrioalsf1 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
