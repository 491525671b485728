package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (not served): no ad is ever filled and no network call is made. */
public class AudienceNetworkAds {

    /**
     * Does nothing here; the real call starts the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }
}
