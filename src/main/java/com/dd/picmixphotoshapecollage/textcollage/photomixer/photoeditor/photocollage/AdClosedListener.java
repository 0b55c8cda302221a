/*
 * When an ad closes, calls loadInterstitial on the stored Qopitolasm1; the other ad events keep
 * AdListener's empty defaults.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Qopitolasm1 activity;

    AdClosedListener(Qopitolasm1 qopitolasm1) {
        activity = qopitolasm1;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
