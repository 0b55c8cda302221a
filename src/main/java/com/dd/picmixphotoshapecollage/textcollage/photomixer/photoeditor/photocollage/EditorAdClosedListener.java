/*
 * Each time an ad is closed, asks the host to load another one through loadAd.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class EditorAdClosedListener extends AdListener {
    final Qowestlask1 host;

    EditorAdClosedListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        host.loadAd();
    }
}
