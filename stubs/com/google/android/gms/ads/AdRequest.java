// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest
{
    private AdRequest()
    {
    }

    public static final class Builder
    {
        public Builder tagForChildDirectedTreatment(boolean tag)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
