/*
 * One lazily created, process-wide instance carries values that the screens set and read: the
 * screen Width and Height, a typeface, endpoint strings, ad unit ids, and the lists filled from
 * network replies. The static ad helpers read their ids from that instance, so the ids must be set
 * before a banner or interstitial is requested. Interstitials are loaded ahead of time into two
 * static slots, one per ad network. InterLoad later shows whichever is ready, and clears the
 * Google slot after use, so the next show needs a fresh LoadAdInter.
 */
package galmetor.tshilubabibleverses.Tshiluba_Ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;
import java.util.ArrayList;

import galmetor.tshilubabibleverses.Tshiluba_Model.GetAllDailyVerse;
import galmetor.tshilubabibleverses.Tshiluba_Model.GetCategory;
import galmetor.tshilubabibleverses.Tshiluba_Model.GetVerse;

/**
 * App-wide holder of the screen size, font, endpoints, ad ids and loaded lists, with the network
 * check, font loading and ad helpers the screens share.
 */
public class Tshiluba_Wallpaper {

    private static Tshiluba_Wallpaper instance;
    /**
     * Filled by LoadFbInter and LoadAdInter and consumed by InterLoad. The Google slot is nulled
     * after its ad closes or fails to show; the Facebook slot is kept.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static InterstitialAd mInterstitialAd;

    public int Width, Height;
    public Typeface font;
    public String Api_Ads, wallpaper_api, Verse_text_Api, Api_main, Verse_Wall_Api;
    public String banner_id, interstitial_id, app_open, native_id, Fb_inter, Fb_native, Fb_banner;
    public ArrayList<Integer> total_images_ArrayList = new ArrayList<>();
    public int wallpaper_size;
    public ArrayList<GetCategory> list = new ArrayList<>();
    public ArrayList<GetAllDailyVerse> getalldailyverse = new ArrayList<>();
    public ArrayList<GetVerse> getText = new ArrayList<>();
    /**
     * FilterAdapter reads these paths for its item count and its thumbnails.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public interface OnAdListner {
        void OnClose();
    }

    public static Tshiluba_Wallpaper getInstance() {
        if (instance == null) {
            instance = new Tshiluba_Wallpaper();
        }
        return instance;
    }

    public boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which gives false here.
        return info != null && info.isConnected();
    }

    /**
     * The typefaces of every font in assets/fonts, in the order the asset list gives.
     */
    public static ArrayList<Typeface> loadFont(Context context) {
        ArrayList<Typeface> fonts = new ArrayList<>();
        try {
            // AssetManager.list returns bare names, so each one is prefixed with the folder. An
            // IOException keeps whatever fonts were added before it.
            for (String name : context.getAssets().list("fonts")) {
                fonts.add(Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fonts;
    }

    /**
     * A size given for a 720 px wide screen, scaled to this screen's width.
     */
    public int getSize(int size) {
        // Multiplies before dividing so integer division loses less. For Width 1080 and size 100:
        // 1080*100/720 = 150. While Width is still 0, the result is 0.
        return Width * size / 720;
    }

    public static void BanerLoad(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(getInstance().banner_id);
        adView.setAdSize(AdSize.BANNER);
        // Clearing the container first means a repeated call still leaves only one banner in it.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void LoadAdInter(Activity activity) {
        InterstitialAd.load(activity, getInstance().interstitial_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load empties the slot, so InterLoad falls through to calling OnClose
                // directly.
                mInterstitialAd = null;
            }
        });
    }

    public static void LoadFbInter(Activity activity) {
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, getInstance().Fb_inter);
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded interstitial, Facebook's first, and calls OnClose when it is closed; with
     * none loaded OnClose is called at once.
     */
    public static void InterLoad(Activity activity, OnAdListner listner) {
        // The Facebook ad is checked for a finished load. The Google slot is only non-null after
        // onAdLoaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    listner.OnClose();
                }
            });
            interstitialAd.show();
        } else if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    listner.OnClose();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    mInterstitialAd = null;
                    listner.OnClose();
                }
            });
            mInterstitialAd.show(activity);
        } else {
            // With nothing to show, the listener still runs, so callers can put their next step in
            // OnClose in every case.
            listner.OnClose();
        }
    }
}
