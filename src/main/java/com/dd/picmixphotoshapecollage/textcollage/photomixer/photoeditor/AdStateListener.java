/*
 * Asks the owner to load a fresh ad each time the shown ad closes, so another one stays ready.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import com.google.android.gms.ads.AdListener;

class AdStateListener extends AdListener {
    final Pataqiodlss1 owner;

    AdStateListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
