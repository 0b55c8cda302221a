package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final TextStyleActivity activity;

    AdCloseListener(TextStyleActivity activity)
    {
        this.activity=activity;
    }

    /**
     * Loads the next interstitial as soon as the shown one closes, so one is ready for the next
     * show.
     */
    @Override
    public void onAdClosed()
    {
        activity.loadInterstitialAd();
    }
}
