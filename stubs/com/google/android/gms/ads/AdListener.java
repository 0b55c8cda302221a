// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the ad events; no ad ever closes.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }
}
