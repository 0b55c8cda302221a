/*
 * Asks the given Qopitolash1 editor to load its interstitial ad again each time an ad reports
 * being closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class TextEditorAdListener extends AdListener {
    final Qopitolash1 editor;

    TextEditorAdListener(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadInterstitialAd();
    }
}
