package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Qowestlasae1 activity;

     InterstitialAdListener(Qowestlasae1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
