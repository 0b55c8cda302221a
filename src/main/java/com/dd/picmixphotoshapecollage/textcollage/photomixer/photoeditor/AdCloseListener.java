package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener
{
    // Parent activity
    private final Patrioalsa1 host;

    AdCloseListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    /**
     * Reloads after every close, because an interstitial is shown once per load.
     */
    @Override
    public void onAdClosed()
    {
        // Load a new interstitial after the current one closes
        host.loadInterstitial();
    }
}
