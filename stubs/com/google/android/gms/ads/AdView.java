package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' banner view (not served): it never fills, so it stays empty and takes no room. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignores the request; the real view fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
