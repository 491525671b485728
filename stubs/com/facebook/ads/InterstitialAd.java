package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's interstitial (not served): a load never fills. */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; the real ad reports true after a filled load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public boolean show() {
        return false;
    }
}
