/*
 * Runs the launch screen. It goes fullscreen, starts the two ad SDKs and puts the screen size, a
 * bold font and five decrypted asset strings on the shared Tshiluba_Wallpaper instance. When
 * isNetwork reports a connection, the decrypted ad settings URL is fetched, and either outcome
 * calls all(), which copies ids and sizes from the first "data" entry and then schedules
 * appopen_getstarted. Otherwise Tshiluba_Main opens after 2800 ms. appopen_getstarted waits 800 ms
 * and builds an AppOpenManager whose close or load-failure callback opens Tshiluba_Main.
 */
package galmetor.tshilubabibleverses.Tshiluba_Start;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Ads.AESHelper;
import galmetor.tshilubabibleverses.Tshiluba_Ads.AppOpenManager;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Model.MyApplication;
import galmetor.tshilubabibleverses.databinding.ActivitySplashBinding;

public class Splash extends AppCompatActivity {

    ActivitySplashBinding splashBinding;
    /**
     * Holds the most recently created Splash; it stays null until onCreate runs.
     */
    private static Splash App;
    /**
     * Assigned when the delayed app-open step runs; its callbacks destroy the ads through it
     * before leaving.
     */
    public static AppOpenManager openManager;
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    public static Resources resource;
    public String assetName;
    /**
     * Filled by the Volley success listener and read by all(); it stays null when the request
     * fails.
     */
    JSONArray jsonArray;
    Handler appopen = new Handler(Looper.getMainLooper());
    /**
     * ShowOpen lets only the first AppOpenManager callback navigate. OpenPending marks an app-open
     * step that was posted but has not run yet.
     */
    boolean ShowOpen = false;
    boolean OpenPending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Ad SDK start-up errors are printed and ignored, so the splash still proceeds.
        try {
            MobileAds.initialize(getApplicationContext());
            AudienceNetworkAds.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before any request is made, so getInstance() returns this activity when the app-open
        // step passes it to AppOpenManager.
        resource = getResources();
        App = this;

        try {
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            if (Build.VERSION.SDK_INT > 8) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen size in pixels and the Bold.otf typeface are stored on the shared singleton.
        tshilubaWallpaper.Width = metrics.widthPixels;
        tshilubaWallpaper.Height = metrics.heightPixels;
        tshilubaWallpaper.font = Typeface.createFromAsset(getAssets(), "Bold.otf");

        /* API  */

        assetName = "Ads_api.json";
        // readAsset reads the file named by assetName, so the field must be set before each
        // call.
        String Ads_api = readAsset(getApplicationContext());
        // If AESHelper throws, decryption returns its initial empty string, so the field is set to
        // "" rather than left unchanged.
        tshilubaWallpaper.Api_Ads = decryption(Ads_api);

        assetName = "getwallpaper.json";
        String wallpaper_api = readAsset(getApplicationContext());
        tshilubaWallpaper.wallpaper_api = decryption(wallpaper_api);

        assetName = "getversetext.json";
        String verse_text_Api = readAsset(getApplicationContext());
        tshilubaWallpaper.Verse_text_Api = decryption(verse_text_Api);

        assetName = "Api_main.json";
        String api_main = readAsset(getApplicationContext());
        tshilubaWallpaper.Api_main = decryption(api_main);

        assetName = "getversewall.json";
        String verse_wall_Api = readAsset(getApplicationContext());
        tshilubaWallpaper.Verse_Wall_Api = decryption(verse_wall_Api);


        try {
            if (tshilubaWallpaper.isNetwork(Splash.this)) {
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                        tshilubaWallpaper.Api_Ads, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response missing "data" leaves jsonArray null, and all() still
                            // moves on.
                            jsonArray = response.getJSONArray("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        all();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Without the ad settings the stored ids stay, and the app still moves on.
                        all();
                    }
                });
                MyApplication.getInstance().addToRequestQueue(request);
            } else {
                // Offline, the ad settings request and the app-open step are both skipped. new
                // Handler() binds to the main looper here because onCreate runs on it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Splash.this, Tshiluba_Main.class));
                        finish();
                    }
                }, 2800);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void all(){
        try {
            // Only the first element of data is read; any later entries are ignored.
            if (jsonArray != null && jsonArray.length() > 0) {
                try {
                    // Each getString throws JSONException on a missing key. The fields assigned
                    // before that key keep their new values, and the rest keep their old ones.
                    tshilubaWallpaper.banner_id = jsonArray.getJSONObject(0).getString("banner");
                    tshilubaWallpaper.interstitial_id = jsonArray.getJSONObject(0).getString("interstitial");
                    tshilubaWallpaper.app_open= jsonArray.getJSONObject(0).getString("app_open");
                    tshilubaWallpaper.native_id = jsonArray.getJSONObject(0).getString("native");
                    tshilubaWallpaper.Fb_inter= jsonArray.getJSONObject(0).getString("Old");
                    tshilubaWallpaper.Fb_native = jsonArray.getJSONObject(0).getString("New");
                    tshilubaWallpaper.Fb_banner= jsonArray.getJSONObject(0).getString("fb_banner");
                    // The two sizes are appended in this order, bemba then bible. A value such as
                    // "40" becomes 40, while a non-numeric value throws NumberFormatException,
                    // which the outer catch handles.
                    tshilubaWallpaper.total_images_ArrayList.add(Integer.valueOf(jsonArray.getJSONObject(0).getString("bemba_wallpaper_size")));
                    tshilubaWallpaper.total_images_ArrayList.add(Integer.valueOf(jsonArray.getJSONObject(0).getString("bible_wallpaper_size")));
                    // verse is parsed the same way, so "12" sets wallpaper_size to 12.
                    tshilubaWallpaper.wallpaper_size = Integer.parseInt(jsonArray.getJSONObject(0).getString("verse"));
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any parse outcome, including a null or empty array, so the splash always
        // moves on to the app-open step.
        appopen_getstarted();

    }

    /**
     * Marks the step pending and runs it 800 ms later. The flag stays true until the Runnable
     * actually starts.
     */
    public void appopen_getstarted() {
        OpenPending = true;
        appopen.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both flags are reset first. ShowOpen only becomes true after the callbacks
                // exist, just before the manager is built.
                OpenPending = false;
                ShowOpen = false;
                AppOpenManager.OnAppOpenClose openClose = new AppOpenManager.OnAppOpenClose() {
                    @Override
                    public void OnAppOpenFailToLoad() {
                        // ShowOpen is cleared before navigating, so if both callbacks fire,
                        // Tshiluba_Main opens only once.
                        if (ShowOpen) {
                            ShowOpen = false;
                            openManager.DestroyAllAds();
                            startActivity(new Intent(Splash.this, Tshiluba_Main.class));
                            finish();
                        }

                    }

                    @Override
                    public void OnAppOpenClose() {
                        if (ShowOpen) {
                            ShowOpen = false;
                            openManager.DestroyAllAds();
                            startActivity(new Intent(Splash.this, Tshiluba_Main.class));
                            finish();
                        }

                    }
                };
                // Set before the constructor call, so any callback the constructor triggers
                // already sees ShowOpen as true.
                ShowOpen = true;
                openManager = new AppOpenManager(getInstance(), openClose);
            }
        }, 800);
    }


    /**
     * Encrypts with AESHelper under the same key that decryption uses; returns "" if it throws.
     */
    public String encryption(String command) {
        String en = "";
        try {
            en = AESHelper.encrypt("YourSecKey", command);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return en;
    }

    /**
     * Decrypts one asset's text with AESHelper; on any exception, the stack trace is printed and
     * "" is returned.
     */
    public String decryption(String Value_api) {

        String value = "";
        try {
            value = AESHelper.decrypt("YourSecKey", Value_api);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // Reads the asset named by assetName as UTF-8 text, or "" on failure.
    public String readAsset(Context context) {
        String tContent = "";
        try {
            InputStream inputStream = context.getAssets().open(assetName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            tContent = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return tContent;
    }

    /**
     * getContext returns this same instance typed as Context; both are null before the first
     * onCreate.
     */
    public static Splash getInstance() {
        return App;
    }

    public static Context getContext() {
        return App;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any lifecycle change cancels a pending app-open step; onResume posts it again, so a
        // step cancelled while the app was left runs once it comes back.
        appopen.removeCallbacksAndMessages(null);
        if (OpenPending) {
            appopen_getstarted();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here leaves OpenPending true if the 800 ms step had not run yet, and onResume
        // relies on that.
        appopen.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing on destroy keeps a queued step from building an AppOpenManager for a finished
        // activity.
        appopen.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after the default back handling, so no queued step runs once the user leaves the
        // splash.
        appopen.removeCallbacksAndMessages(null);
    }

}
