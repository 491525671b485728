/*
 * Lists verses in a RecyclerView through Adapter_All_Verse and handles the per-row callbacks: view
 * opens the verse editor, share sends the text with a store link, and copy puts it on the
 * clipboard. All three read the text by position from the shared Tshiluba_Wallpaper getText list,
 * so the adapter's positions must follow that list's order. The toolbar title comes from the
 * "Name" extra, and a banner ad is loaded into the layout.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter.Adapter_All_Verse;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.databinding.ActivityVerseSecondBinding;

/**
 * Implementing verListner lets the adapter call view, share and copy for a tapped row.
 */
public class Tshiluba_Verse_Second extends AppCompatActivity implements Adapter_All_Verse.verListner {

    ActivityVerseSecondBinding secondBinding;
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    String Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        secondBinding = DataBindingUtil.setContentView(this, R.layout.activity_verse_second);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(secondBinding.toolbar);
        secondBinding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Tshiluba_Wallpaper.BanerLoad(Tshiluba_Verse_Second.this, secondBinding.adsBanner);
        Name = getIntent().getStringExtra("Name");
        getSupportActionBar().setTitle(Name);


        secondBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        secondBinding.recyallverse.setLayoutManager(layoutManager);
        // Passing this wires each row's actions back to the three callbacks below.
        Adapter_All_Verse verseAdapter = new Adapter_All_Verse(getApplicationContext(), this);
        secondBinding.recyallverse.setAdapter(verseAdapter);
        secondBinding.recyallverse.setHasFixedSize(true);
        secondBinding.recyallverse.setNestedScrollingEnabled(false);


    }


    @Override
    public void view(int pos) {
        String data = tshilubaWallpaper.getText.get(pos).getTextData();
        Intent intent = new Intent(Tshiluba_Verse_Second.this, Tshiluba_Text_Activity.class);
        // The "Text" key matches the extra that Tshiluba_Text_Activity reads.
        intent.putExtra("Text", data);
        startActivity(intent);
    }

    @Override
    public void share(int pos) {
        String data = tshilubaWallpaper.getText.get(pos).getTextData();
        // The message is the verse, a blank line, then the store link built from this app's
        // package name.
        String sharemsg = data + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharemsg);
        try {
            // When no app can take the chooser, the toast is shown instead of a crash.
            startActivity(Intent.createChooser(sendIntent, "Share by..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "No Application can found", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    public void copy(int pos) {
        String data = tshilubaWallpaper.getText.get(pos).getTextData();
        try {
            // Before HONEYCOMB the older text-only clipboard API is used; later versions set a
            // ClipData labelled "Message".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(data);

            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = ClipData.newPlainText("Message", data);
                clipboard.setPrimaryClip(clip);

            }
            // Shown only once the copy succeeds; on any exception the stack trace is printed and
            // no toast appears.
            Toast.makeText(Tshiluba_Verse_Second.this, "Text copied", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
