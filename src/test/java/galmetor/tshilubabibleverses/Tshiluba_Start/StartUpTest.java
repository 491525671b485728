/*
 * Covers app start-up under Robolectric: the splash offline and online, what the online splash
 * copies from the served ad settings into the Tshiluba_Wallpaper singleton, and how it still
 * reaches Tshiluba_Main when the ad settings request fails, when the settings array is empty or
 * when the activity is stopped midway. It then checks the main screen's category load and its
 * verse entry. AdsSplash swaps in a chosen URL for the ad settings, and since ads never fill in
 * these runs, each online path ends through the app's no-ad branch.
 */
package galmetor.tshilubabibleverses.Tshiluba_Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import galmetor.tshilubabibleverses.ContentServer;
import galmetor.tshilubabibleverses.ServedSplash;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Tshiluba_Main_Verse;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();

    @Before
    public void setUp() throws Exception {
        // Started before each test so any splash built in it has content to fetch.
        ContentServer.start();
    }

    @Test
    public void offlineSplashOpensMainAfterItsDelayWithTheHiddenSettingsEmpty() {
        // No active network: the splash is expected to skip the ad settings, leaving them as empty
        // strings.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals("", tshilubaWallpaper.Api_Ads);
        assertEquals("", tshilubaWallpaper.Verse_Wall_Api);
        // At 2.7 s of looper time the splash has started nothing yet; Tshiluba_Main comes only
        // with the later next call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2700));
        assertNull(shadowOf(splash).getNextStartedActivity());
        ContentServer.next(splash, Tshiluba_Main.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashCopiesTheAdSettingsAndOpensMainWhenTheAppOpenAdFails() {
        // Cleared because the singleton outlives a test; the size check below then counts only
        // this run's images.
        tshilubaWallpaper.total_images_ArrayList.clear();
        Splash splash = Robolectric.buildActivity(ServedSplash.class).setup().get();

        ContentServer.next(splash, Tshiluba_Main.class);
        // These values come from the served ad settings; the app-open ad does not fill, and the
        // splash still moves on to main.
        assertEquals("test-banner", tshilubaWallpaper.banner_id);
        assertEquals("test-app-open", tshilubaWallpaper.app_open);
        assertEquals("test-fb-interstitial", tshilubaWallpaper.Fb_inter);
        assertEquals(4, tshilubaWallpaper.wallpaper_size);
        assertEquals(2, tshilubaWallpaper.total_images_ArrayList.size());
        assertTrue(splash.isFinishing());
    }

    /** ServedSplash whose ad settings are read from adsUrl. */
    public static class AdsSplash extends ServedSplash {
        /**
         * Static because Robolectric builds the activity itself; each test sets it before
         * building.
         */
        static String adsUrl;

        @Override
        public String decryption(String Value_api) {
            // For the asset Ads_api.json the URL is returned as is rather than decrypted; every
            // other asset goes through the inherited decryption.
            return assetName.equals("Ads_api.json") ? adsUrl : super.decryption(Value_api);
        }
    }

    @Test
    public void anAdSettingsRequestThatFailsOrLacksItsDataStillOpensMain() {
        // missing.json makes the request fail; main.json is served but holds no ad settings.
        for (String ads : new String[] {"missing.json", "main.json"}) {
            AdsSplash.adsUrl = ContentServer.BASE + ads;
            Splash splash = Robolectric.buildActivity(AdsSplash.class).setup().get();
            ContentServer.next(splash, Tshiluba_Main.class);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void leavingWhileTheAppOpenStepWaitsAndComingBackStillOpensMain() {
        ActivityController<ServedSplash> controller = Robolectric.buildActivity(ServedSplash.class).setup();
        // Waits until the ad settings have been parsed, so the app-open step is under way when the
        // activity stops.
        ContentServer.await(() -> ((Splash) controller.get()).jsonArray != null);
        controller.pause().stop();
        // Two seconds pass while stopped and nothing may start; main opens only after the activity
        // comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.restart().resume();
        ContentServer.next(controller.get(), Tshiluba_Main.class);
    }

    @Test
    public void anEmptyAdSettingsArrayStillMovesOn() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // An empty settings array is set by hand and all() is called directly, so the splash has
        // no settings to read.
        splash.jsonArray = new JSONArray();

        splash.all();
        // Within 900 ms of looper time it must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainLoadsCategoriesAndDailyVersesAndItsVerseEntryOpensTheVerseScreen() {
        tshilubaWallpaper.list.clear();
        Tshiluba_Main main = ContentServer.next(Robolectric.buildActivity(ServedSplash.class).setup().get(), Tshiluba_Main.class);

        // Waits for all three categories; the logo URL shows logos are built on
        // ContentServer.BASE.
        ContentServer.await(() -> tshilubaWallpaper.list.size() == 3);
        assertEquals("Faith", tshilubaWallpaper.list.get(1).getName());
        assertEquals(ContentServer.BASE + "logo/Faith.png", tshilubaWallpaper.list.get(1).getLogo());
        assertEquals(2, tshilubaWallpaper.getalldailyverse.size());
        main.mainBinding.lnVerse.performClick();
        // The verse screen is expected to get the server base in its URl extra.
        assertEquals(ContentServer.BASE, ContentServer.next(main, Tshiluba_Main_Verse.class).getIntent().getStringExtra("URl"));
    }

    @Test
    public void interLoadWithNoAdLoadedClosesAtOnce() {
        // Built without setup, so onCreate never runs; the ad helpers take it as their Activity.
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        boolean[] closed = {false};
        // The Facebook interstitial made here never loads, and the Google one is nulled, so
        // neither can show and InterLoad must run the callback before returning.
        Tshiluba_Wallpaper.LoadFbInter(splash);
        Tshiluba_Wallpaper.mInterstitialAd = null;

        Tshiluba_Wallpaper.InterLoad(splash, () -> closed[0] = true);
        assertFalse(Tshiluba_Wallpaper.interstitialAd.isAdLoaded());
        assertTrue(closed[0]);
    }
}
