/*
 * Ad listener whose only action is calling the owning Qowestlasz1's loadInterstitial each time an
 * ad closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.google.android.gms.ads.AdListener;

class CloseAdListener extends AdListener
{
    final Qowestlasz1 owner;

    CloseAdListener(Qowestlasz1 owner2)
    {
        this.owner = owner2;
    }

    @Override
    public void onAdClosed()
    {
        this.owner.loadInterstitial();
    }
}
