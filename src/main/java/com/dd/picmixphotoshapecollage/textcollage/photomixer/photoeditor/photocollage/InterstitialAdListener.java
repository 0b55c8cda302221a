/*
 * When the interstitial ad closes, Google Mobile Ads calls onAdClosed, which asks the host to
 * loadInterstitial again.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final Qopitolasr1 host;

    InterstitialAdListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        host.loadInterstitial();
    }
}
