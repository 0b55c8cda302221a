/*
 * Calls the owning activity's loadAd each time the displayed ad is closed, so another ad is
 * requested right after dismissal.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Qowestlasp1 activity;

    AdCloseListener(Qowestlasp1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
