package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial listener (not served). */
public interface InterstitialAdListener {

    /**
     * Only this callback here; the real listener also has load, error and display callbacks.
     */
    void onInterstitialDismissed(Ad ad);
}
