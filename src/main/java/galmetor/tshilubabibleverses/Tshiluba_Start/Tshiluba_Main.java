/*
 * A full-screen screen that sends one GET to the singleton's Api_main when it is created. On the
 * reply, it rebuilds the singleton's category and daily verse lists from the JSON arrays
 * "Category" and "Daily_Verse". Nothing here renders those lists; they stay in the singleton for
 * other code to read. The verse entry starts Tshiluba_Main_Verse, passing Verse_text_Api under the
 * extra key "URl".
 */
package galmetor.tshilubabibleverses.Tshiluba_Start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Tshiluba_Main_Verse;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Model.GetAllDailyVerse;
import galmetor.tshilubabibleverses.Tshiluba_Model.GetCategory;
import galmetor.tshilubabibleverses.Tshiluba_Model.MyApplication;
import galmetor.tshilubabibleverses.databinding.ActivityMainBinding;

/**
 * Main screen: loads the categories and daily verses from Api_main; its verse entry opens the
 * verse screen.
 */
public class Tshiluba_Main extends AppCompatActivity {

    ActivityMainBinding mainBinding;
    /**
     * The endpoint strings on this shared instance must already be set when onCreate runs.
     */
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getMainData();

        mainBinding.lnVerse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Intent extra keys are case-sensitive, so the receiving screen must read "URl"
                // exactly.
                startActivity(new Intent(Tshiluba_Main.this, Tshiluba_Main_Verse.class).putExtra("URl", tshilubaWallpaper.Verse_text_Api));
            }
        });
    }

    /**
     * Replaces the shared category and daily verse lists with those of the Api_main reply.
     */
    public void getMainData() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, tshilubaWallpaper.Api_main, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Both lists are cleared before parsing. A reply that fails partway through
                // therefore leaves them holding only the entries added before the JSONException.
                tshilubaWallpaper.list.clear();
                tshilubaWallpaper.getalldailyverse.clear();
                try {
                    // getJSONArray throws if the key is missing. Because both arrays are parsed
                    // inside the one try, a missing "Category" also skips the daily verses.
                    JSONArray category = response.getJSONArray("Category");
                    for (int i = 0; i < category.length(); i++) {
                        GetCategory getCategory = new GetCategory();
                        getCategory.setName(category.getJSONObject(i).getString("Name"));
                        getCategory.setLogo(category.getJSONObject(i).getString("Logo"));
                        tshilubaWallpaper.list.add(getCategory);
                    }
                    JSONArray daily = response.getJSONArray("Daily_Verse");
                    for (int i = 0; i < daily.length(); i++) {
                        GetAllDailyVerse dailyVerse = new GetAllDailyVerse();
                        // Only the "Text" field of each daily verse is kept.
                        dailyVerse.setText(daily.getJSONObject(i).getString("Text"));
                        tshilubaWallpaper.getalldailyverse.add(dailyVerse);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the lists keep their earlier contents, because they
                // are only cleared when a reply arrives.
                error.printStackTrace();
            }
        });
        MyApplication.getInstance().addToRequestQueue(request);
    }
}
