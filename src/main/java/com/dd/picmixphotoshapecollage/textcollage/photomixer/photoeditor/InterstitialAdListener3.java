/*
 * Calls Patrioalsp1.loadAd whenever an interstitial is closed, so the next ad is requested right
 * away.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener3 extends AdListener {
    final Patrioalsp1 owner;

    InterstitialAdListener3(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
