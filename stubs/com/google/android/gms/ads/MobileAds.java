package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (not served): no ad is ever filled and no network call is made. */
public class MobileAds {

    /**
     * Does nothing here; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context) {
    }
}
