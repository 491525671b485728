/*
 * Shows a random daily verse, a 3-column grid of Bible categories, and copy, share and verse-image
 * actions, with banner and interstitial ads loaded on open. Tapping a category stores its position
 * in pos and, if the network is up, may first show an interstitial ad. It then runs GetVersTask,
 * which queues a Volley request for that category's text file. The response fills the jsonArray
 * field and calls getdata(), which rebuilds tshilubaWallpaper.getText and opens
 * Tshiluba_Verse_Second. pDialog is created in onPreExecute and closed by whichever callback ends
 * the request, so each request has to start through GetVersTask.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter.CategoryAdapter;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Model.GetVerse;
import galmetor.tshilubabibleverses.Tshiluba_Model.MyApplication;
import galmetor.tshilubabibleverses.databinding.ActivityMainVerseBinding;

/**
 * Implements CategoryAdapter.Listener so the adapter built in setCategories can report taps
 * through click(int).
 */
public class Tshiluba_Main_Verse extends AppCompatActivity implements CategoryAdapter.Listener {
    ActivityMainVerseBinding mainVerseBinding;
    CategoryAdapter categoryAdapter;

    ProgressDialog pDialog;

    /**
     * Set from the "Data_Verse" array of the last successful response, and read by getdata() just
     * after it is assigned.
     */
    public JSONArray jsonArray;

    GetVerse getVersModel;
    /**
     * A single shared instance that holds the daily verses, the font, the category list, the API
     * base and the getText list this screen fills.
     */
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    int adCounter = 0;
    String Url;
    /**
     * Set to the daily verse only when the image button is tapped; Copy and getdata use their own
     * local variables of the same name.
     */
    String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainVerseBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_verse);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(mainVerseBinding.toolbar);
        mainVerseBinding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bible Categories");
        Url = getIntent().getStringExtra("URl");
        Tshiluba_Wallpaper.BanerLoad(this,mainVerseBinding.googleBanner);
        Tshiluba_Wallpaper.LoadAdInter(this);
        Tshiluba_Wallpaper.LoadFbInter(this);

        mainVerseBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass back handling straight, so any onBackPressed override in
                // this class would be skipped.
                Tshiluba_Main_Verse.super.onBackPressed();
            }
        });
        // An empty or missing daily-verse list makes nextInt or get throw; the catch then leaves
        // txtDaily with its layout text.
        try {
            Random random = new Random();
            int val = random.nextInt(tshilubaWallpaper.getalldailyverse.size());
            mainVerseBinding.txtDaily.setText(tshilubaWallpaper.getalldailyverse.get(val).getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mainVerseBinding.txtDaily.setTypeface(tshilubaWallpaper.font);
        mainVerseBinding.txt1.setTypeface(tshilubaWallpaper.font);
        mainVerseBinding.txt2.setTypeface(tshilubaWallpaper.font);
        setCategories();

        mainVerseBinding.lnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Copy();
            }
        });
        mainVerseBinding.lnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share();
            }
        });

        mainVerseBinding.lnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the verse on screen at tap time, which is the random verse chosen in
                // onCreate.
                text = mainVerseBinding.txtDaily.getText().toString();
                // The verse-image screen opens only when the network check passes; otherwise the
                // dialog below is shown.
                if (tshilubaWallpaper.isNetwork(Tshiluba_Main_Verse.this)) {
                    try {
                        startActivity(new Intent(Tshiluba_Main_Verse.this, Tshiluba_Text_Activity.class).putExtra("Text", text));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    InternetDialog();
                }
            }
        });
    }
        // internet check dialog
        private void InternetDialog () {
            // Not cancelable, so the only way out is OK, and OK finishes this activity rather than
            // just closing the dialog.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setCancelable(false);
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialog.setTitle("No Internet Connection!!");
            alertDialog.setMessage("Please Check Your Internet Connection And Try Again..");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // Showing Alert Message
            alertDialog.create().show();
        }

        public void Share () {

            String msg = mainVerseBinding.txtDaily.getText().toString();
            // The shared text is the daily verse, a blank line, then a store link built from this
            // app's package name.
            msg = msg + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, msg);
            try {
                // The chooser is wrapped in a try, so a device with no matching app shows a toast
                // instead of crashing.
                startActivity(Intent.createChooser(i, "Share by..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "No Application can found", Toast.LENGTH_SHORT).show();
            }
        }

        public void Copy () {
            String text = mainVerseBinding.txtDaily.getText().toString();

            try {
                // Before Honeycomb only the text-only android.text.ClipboardManager is used; newer
                // versions set a plain-text ClipData on the content ClipboardManager.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Message", text);
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public void setCategories () {

            // 3 columns, vertical, not reversed.
            GridLayoutManager gridLayoutManager
                    = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            mainVerseBinding.recyclercategory.setLayoutManager(gridLayoutManager);
            // The activity is passed twice: once as the context and once as the Listener that
            // receives click().
            categoryAdapter = new CategoryAdapter(this, this);
            mainVerseBinding.recyclercategory.setAdapter(categoryAdapter);
        }

        /**
         * Kept as a field because the ad-close callbacks read it later; a callback uses whatever
         * position was tapped last when it runs.
         */
        int pos = 0;

        @Override
        public void click ( int position){
            // Example: if list.get(pos).getName() returns "Love", the URL is Verse_text_Api +
            // "Love/Love.txt".
            pos = position;
            if (tshilubaWallpaper.isNetwork(Tshiluba_Main_Verse.this)) {
                // The interstitialAd.isAdLoaded() check comes before the mInterstitialAd null
                // check. In either branch the verses load only from OnClose, once InterLoad calls
                // it.
                if (Tshiluba_Wallpaper.interstitialAd.isAdLoaded()) {
                    Tshiluba_Wallpaper.InterLoad(Tshiluba_Main_Verse.this, new Tshiluba_Wallpaper.OnAdListner() {
                        @Override
                        public void OnClose() {
                            try {
                                new GetVersTask().execute(tshilubaWallpaper.Verse_text_Api + tshilubaWallpaper.list.get(pos).getName() + "/" + tshilubaWallpaper.list.get(pos).getName() + ".txt");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (Tshiluba_Wallpaper.mInterstitialAd != null) {
                    Tshiluba_Wallpaper.InterLoad(Tshiluba_Main_Verse.this, new Tshiluba_Wallpaper.OnAdListner() {
                        @Override
                        public void OnClose() {
                            try {
                                new GetVersTask().execute(tshilubaWallpaper.Verse_text_Api + tshilubaWallpaper.list.get(pos).getName() + "/" + tshilubaWallpaper.list.get(pos).getName() + ".txt");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // With no interstitial ready, the request starts at once.
                    try {
                        new GetVersTask().execute(tshilubaWallpaper.Verse_text_Api + tshilubaWallpaper.list.get(pos).getName() + "/" + tshilubaWallpaper.list.get(pos).getName() + ".txt");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no network, nothing loads and the dialog's OK closes this screen.
                InternetDialog();
            }

        }


        /**
         * An inner class, so it can reach pDialog, jsonArray and getdata() of the activity.
         */
        class GetVersTask extends AsyncTask<String, String, String> {

            @Override
            protected void onPreExecute () {
                super.onPreExecute();
                // A new dialog is made for every run and stored in the shared field, which the
                // Volley callbacks later dismiss.
                pDialog = new ProgressDialog(Tshiluba_Main_Verse.this);
                pDialog.setMessage("Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();

            }

            @Override
            protected String doInBackground (String...strings){
                // Only builds and queues the request; the network work and callbacks run under
                // Volley, not in this background method.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, strings[0], null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse (JSONObject response){
                        try {
                            // Volley runs this listener on the main thread, so getdata() can touch
                            // views and start an activity from here. A response with no
                            // "Data_Verse" array closes the progress dialog and opens nothing.
                            jsonArray = response.getJSONArray("Data_Verse");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Closes the non-cancelable dialog and returns, so getdata() is not
                            // run when the response has no usable array.
                            pDialog.dismiss();
                            return;
                        }
                        getdata();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse (VolleyError error){
                        // the dialog is not cancelable, so close it when the request fails
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                    }
                });
                // Every category tap goes through the app's one request queue.
                MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
                // Returns at once, before the response arrives, so onPostExecute runs with null
                // and does nothing with it.
                return null;
            }

            @Override
            protected void onPostExecute (String s){
                super.onPostExecute(s);
            }
        }


        public void getdata () {

            // A fresh list replaces the previous category's verses, so entries never pile up
            // across taps.
            tshilubaWallpaper.getText = new ArrayList<>();
            tshilubaWallpaper.getText.clear();
            String text = "";
            try {

                // Each array item becomes one GetVerse holding its "Text" string, in array order.
                // Any other error stops the loop but still reaches the dismiss and navigation
                // below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        text = jsonArray.getJSONObject(i).getString("Text");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    getVersModel = new GetVerse();
                    getVersModel.setTextData(text);
                    tshilubaWallpaper.getText.add(getVersModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is closed here on the success path; the error and missing-array paths
            // close it in GetVersTask.
            pDialog.dismiss();
            // Only the category name goes in the intent; the verses stay in
            // tshilubaWallpaper.getText.
            Intent intent = new Intent(this, Tshiluba_Verse_Second.class);
            intent.putExtra("Name", tshilubaWallpaper.list.get(pos).getName());
            startActivity(intent);

        }
    }
