/*
 * Reloads the ad of the given Qopitolasb1 whenever the ad this listener watches is closed, by
 * calling its loadAd.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final Qopitolasb1 activity;

    EditorAdListener(Qopitolasb1 qopitolasb1) {
        activity = qopitolasb1;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
