/*
 * Requests a portrait app-open ad as soon as it is constructed, using the app_open unit id held in
 * the shared singleton. The ad is shown on the same activity the moment it loads. The caller
 * learns the outcome only through the two callbacks: OnAppOpenClose after a shown ad is dismissed,
 * or OnAppOpenFailToLoad for either a load failure or a show failure.
 */
package galmetor.tshilubabibleverses.Tshiluba_Ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad and shows it once it loads; calls back when it is closed, or when it fails
 * to load or show.
 */
public class AppOpenManager {

    private AppOpenAd appOpenAd;

    public interface OnAppOpenClose {
        void OnAppOpenFailToLoad();

        void OnAppOpenClose();
    }

    public AppOpenManager(Activity activity, OnAppOpenClose onAppOpenClose) {
        // app_open is read once here, so it must be set on the singleton before construction.
        AppOpenAd.load(activity, Tshiluba_Wallpaper.getInstance().app_open, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onAppOpenClose.OnAppOpenClose();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        onAppOpenClose.OnAppOpenFailToLoad();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onAppOpenClose.OnAppOpenFailToLoad();
            }
        });
    }

    /**
     * This only drops the reference; the callbacks set on the ad stay attached.
     */
    public void DestroyAllAds() {
        appOpenAd = null;
    }
}
