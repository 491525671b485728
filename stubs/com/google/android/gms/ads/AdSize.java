package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner size (not served). */
public class AdSize {
    /**
     * Carries no dimensions here; the real BANNER is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
