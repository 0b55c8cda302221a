package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListenerST1 extends AdListener
{
    private final Pataqiodlst1 host;

    InterstitialAdListenerST1(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onAdClosed()
    {
        // Load a new interstitial after the current one closes
        host.loadInterstitial();
    }
}
