/*
 * When an ad closes, this asks the Patrioalse1 screen to load its next interstitial so that one is
 * ready for the next show.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdCloseListenerE1 extends AdListener {
    final Patrioalse1 activity;

    AdCloseListenerE1(Patrioalse1 activity)
    {
        this.activity=activity;
    }

    @Override
    public void onAdClosed()
    {
        // The ad that just closed has been used up, so a fresh load starts right away.
        activity.loadInterstitialAd();
    }
}
