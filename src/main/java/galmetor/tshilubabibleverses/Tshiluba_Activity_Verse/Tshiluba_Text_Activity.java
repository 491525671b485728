/*
 * Builds a verse image: the verse text from the launching intent becomes a movable text sticker
 * over a wallpaper picked from a URL list kept in the shared Tshiluba_Wallpaper instance. setImage
 * rebuilds that list and pos indexes into it. The bottom tools show at most one of the wallpaper
 * strip, the blur slider and the brightness slider, and mark the active label in yellow. Blur work
 * runs in AsyncTasks that fetch the wallpaper through downloadBitmap, while brightness is a color
 * filter on the background view. On done, the framed view is drawn into a bitmap, written as a PNG
 * under the public Pictures folder and passed to the save screen, after an interstitial ad when
 * one is ready.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter.Dialog_TextSticker;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter.FilterAdapter;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Model.GaussianBlur;
import galmetor.tshilubabibleverses.databinding.ActivityTextBinding;
import galmetor.tshilubabibleverses.sticker.BitmapStickerIcon;
import galmetor.tshilubabibleverses.sticker.DeleteIconEvent;
import galmetor.tshilubabibleverses.sticker.DrawableSticker;
import galmetor.tshilubabibleverses.sticker.TextSticker;
import galmetor.tshilubabibleverses.sticker.ZoomIconEvent;

/**
 * Acts as the click listener for the toolbar, and as the callback target for the text dialog and
 * the wallpaper strip adapter.
 */
public class Tshiluba_Text_Activity extends AppCompatActivity implements View.OnClickListener, Dialog_TextSticker.onDialogListener, FilterAdapter.onClickListener {

    ActivityTextBinding binding;

    private ProgressDialog progressDialog;
    /**
     * Verse text from the "Text" extra; it seeds the first sticker and the text dialog.
     */
    String gettext;
    /**
     * Shared instance; setImage clears and refills its imagePaths list, so any other reader of
     * that list sees the same entries.
     */
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    BitmapStickerIcon deleteIcon, zoomIcon;
    /**
     * downloadBitmap writes image from background threads; blurBitmap holds the last blurred
     * background that was shown.
     */
    Bitmap image, blurBitmap;
    Dialog_TextSticker dialogTextSticker;
    private TextSticker textSticker;
    /**
     * Set in Download_image's background step and read in its onPostExecute to start the save
     * screen.
     */
    String pathName;
    /**
     * Index into imagePaths, so the list needs more than pos entries. With wallpaper_size 10 the
     * reversed list starts at verse(9), so pos 1 picks verse(8).
     */
    int pos = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gettext = getIntent().getStringExtra("Text");
        textSticker = new TextSticker(this);

        try {
            // Must run first so imagePaths is filled before get(pos).
            setImage();

            // Both callbacks return false, which leaves Glide's own success and failure handling
            // in place.
            Glide.with(this).load(tshilubaWallpaper.imagePaths.get(pos)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.aaceBackground);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // icon positions: 0 = left top, 3 = right bottom
        deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        // The text is drawn over a transparent drawable, so only the words show on the wallpaper.
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        textSticker.setTypeface(ResourcesCompat.getFont(this, R.font.semibold));
        textSticker.setText(gettext);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        // Runs after typeface, text and alignment are set, so the size is worked out from the
        // final text.
        textSticker.resizeText();
        binding.stickerView.addSticker(textSticker);
        // Slider range 0 to 24; Blur_listener adds 1, giving radii 1 to 25.
        binding.sbblure.setMax(24);
        binding.sbblure.setProgress(0);

        // Both interstitial loaders start here so one of them may be ready when done is tapped.
        Tshiluba_Wallpaper.LoadAdInter(this);
        Tshiluba_Wallpaper.LoadFbInter(this);


        // Blur_image fetches and blurs the wallpaper off the main thread, then the blurred bitmap
        // replaces whatever Glide set on the same view.
        new Blur_image().execute(tshilubaWallpaper.imagePaths.get(pos));


        // All four labels start white, meaning no tool is selected.
        binding.txAddtxt.setTextColor(Color.WHITE);
        binding.txAddimg.setTextColor(Color.WHITE);
        binding.txBlure.setTextColor(Color.WHITE);
        binding.txBrightness.setTextColor(Color.WHITE);
        binding.sbbrigh.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {

                // Each change replaces the previous filter, so the effects never stack.
                binding.aaceBackground.setColorFilter(setBrightness(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // These four go through this.onClick, while the strip and blur tools use their own
        // listeners.
        binding.lnAddtext.setOnClickListener(this);
        binding.lnBrigh.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);
        binding.lnAddimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.sbblure.setVisibility(View.GONE);
                binding.sbbrigh.setVisibility(View.GONE);
                // Each tap rebuilds the path list and sets a fresh adapter.
                setWallpaperStrip();


                binding.txAddimg.setTextColor(Color.YELLOW);
                binding.txAddtxt.setTextColor(Color.WHITE);
                binding.txBlure.setTextColor(Color.WHITE);
                binding.txBrightness.setTextColor(Color.WHITE);

            }
        });
        binding.lnBlure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.sbblure.setVisibility(View.VISIBLE);
                binding.sbbrigh.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                // The task fetches the current wallpaper and installs the blur listener on
                // sbblure; every progress change then re-blurs that wallpaper.
                new Blur_listener().execute(tshilubaWallpaper.imagePaths.get(pos));

                binding.txAddimg.setTextColor(Color.WHITE);
                binding.txAddtxt.setTextColor(Color.WHITE);
                binding.txBlure.setTextColor(Color.YELLOW);
                binding.txBrightness.setTextColor(Color.WHITE);


            }
        });
    }

    /**
     * Downloads and decodes the image at the URL. On an IOException it returns null.
     */
    public Bitmap downloadBitmap(String imageUrl) {

        try {
            URL url = new URL(imageUrl);

            // Network read, so every caller here runs it inside doInBackground. The result is also
            // stored in the shared image field, but callers use the returned value.
            image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
        } catch (IOException e) {
            // A malformed URL throws MalformedURLException, a subclass of IOException, so it also
            // ends in null.
            System.out.println(e);
            image = null;
        }
        return image;
    }

    @Override
    public void onClick(View view) {
        // Each branch hides the panels it does not use before acting.
        switch (view.getId()) {
            case R.id.ln_brigh: {
                binding.sbbrigh.setVisibility(View.VISIBLE);
                binding.sbblure.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                binding.txAddimg.setTextColor(Color.WHITE);
                binding.txAddtxt.setTextColor(Color.WHITE);
                binding.txBlure.setTextColor(Color.WHITE);
                binding.txBrightness.setTextColor(Color.YELLOW);


                break;
            }
            case R.id.ln_addtext: {
                binding.sbblure.setVisibility(View.GONE);
                binding.sbbrigh.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                openDialogForText();


                binding.txAddtxt.setTextColor(Color.YELLOW);
                binding.txAddimg.setTextColor(Color.WHITE);
                binding.txBlure.setTextColor(Color.WHITE);
                binding.txBrightness.setTextColor(Color.WHITE);


                break;
            }

            case R.id.ivBack: {
                binding.sbblure.setVisibility(View.GONE);
                binding.sbbrigh.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                onBackPressed();
                break;
            }

            case R.id.ivDone: {
                binding.sbblure.setVisibility(View.GONE);
                binding.sbbrigh.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                // Offline, no save starts and the dialog below is shown instead.
                if (tshilubaWallpaper.isNetwork(Tshiluba_Text_Activity.this)) {
                    // Two ad paths are tried in turn; both start Download_image from OnClose, so
                    // saving waits until the ad is closed. With neither ad ready, saving starts at
                    // once.
                    if (Tshiluba_Wallpaper.interstitialAd.isAdLoaded()) {
                        Tshiluba_Wallpaper.InterLoad(Tshiluba_Text_Activity.this, new Tshiluba_Wallpaper.OnAdListner() {
                            @Override
                            public void OnClose() {

                                try {
                                    new Download_image().execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } else if (Tshiluba_Wallpaper.mInterstitialAd != null) {
                        Tshiluba_Wallpaper.InterLoad(Tshiluba_Text_Activity.this, new Tshiluba_Wallpaper.OnAdListner() {
                            @Override
                            public void OnClose() {

                                try {
                                    new Download_image().execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } else {
                        try {
                            new Download_image().execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    // Pressing OK there finishes this screen, so the current edit is dropped.
                    InternetDialog();

                }
                binding.txAddtxt.setTextColor(Color.WHITE);
                binding.txAddimg.setTextColor(Color.WHITE);
                binding.txBlure.setTextColor(Color.WHITE);
                binding.txBrightness.setTextColor(Color.WHITE);

                break;
            }
        }
    }

    private void InternetDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Tshiluba_Text_Activity.this);
        // Not cancelable, so OK is the only way out.
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("No Internet Connection!!");
        builder.setMessage("Please Check Your Internet Connection And Try Again..");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Draws the view at its current size; it must already be laid out, because a zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    public Bitmap getBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void setWallpaperStrip() {
        setImage();
        // Passing this makes onFilter receive the strip's taps.
        FilterAdapter filterAdapter = new FilterAdapter(getApplicationContext(), this);
        binding.recyclerView.setAdapter(filterAdapter);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        //also set margins if needed...
        params.bottomMargin = tshilubaWallpaper.Height * 10 / 1280;
        // Margins scale with screen height using integer division; a Height of 1920 gives 1920 *
        // 10 / 1280 = 15 pixels.
        params.topMargin = tshilubaWallpaper.Height * 10 / 1280;


        binding.recyclerView.setLayoutParams(params);

    }

    public void setImage() {
        try {
            // Cleared first so repeated calls rebuild the list instead of appending duplicates.
            tshilubaWallpaper.imagePaths.clear();

            for (int i = 0; i < tshilubaWallpaper.wallpaper_size; i++) {

                tshilubaWallpaper.imagePaths.add(tshilubaWallpaper.Verse_Wall_Api + "verse(" + i + ").jpg");
            }
            // After reversing, index 0 holds the highest number; with size 3 the order is
            // verse(2), verse(1), verse(0).
            Collections.reverse(tshilubaWallpaper.imagePaths);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Progress 100 is neutral because the alpha there is 0. At 150 a white layer with alpha (150 -
     * 100) * 255 / 100 = 127 brightens the image; at 40 a dark OVERLAY layer with alpha (100 - 40)
     * * 255 / 100 = 153 darkens it.
     */
    public PorterDuffColorFilter setBrightness(int progress) {
        if (progress >= 100) {
            int value = (progress - 100) * 255 / 100;


            return new PorterDuffColorFilter(Color.argb(value, 255, 255, 255), PorterDuff.Mode.SRC_OVER);
        } else {
            int value = (100 - progress) * 255 / 100;
            return new PorterDuffColorFilter(Color.argb(value, 10, 10, 10), PorterDuff.Mode.OVERLAY);

        }
    }

    private void openDialogForText() {
        // Created once and reused, so the dialog keeps its state between openings and sees gettext
        // only at creation.
        if (dialogTextSticker == null) {
            dialogTextSticker = new Dialog_TextSticker(this, this, gettext);
        }
        dialogTextSticker.show();
    }

    @Override
    public void onDone(Bitmap bitmap) {
        try {
            // Every current sticker, the first text sticker included, is replaced by the single
            // bitmap the dialog returns.
            binding.stickerView.removeAllStickers();
            binding.stickerView.configDefaultIcons();
            binding.stickerView.setBackgroundColor(Color.TRANSPARENT);
            binding.stickerView.setLocked(false);
            binding.stickerView.setConstrained(false);

            // Set after configDefaultIcons so the delete and zoom icons take the place of the
            // defaults.
            binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            binding.stickerView.addSticker(new DrawableSticker(drawable));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFilter(int position) {
        // Updating pos makes any pending Blur_image drop its result and makes later tools use this
        // wallpaper. An installed blur listener keeps the bitmap it was given until the blur tool
        // is tapped again.
        pos = position;
        Glide.with(this).load(tshilubaWallpaper.imagePaths.get(pos)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(binding.aaceBackground);
    }


    /**
     * Cancelling the dialog leaves the stickers as they are.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Fetches and blurs the wallpaper at the given URL; the result is shown unless the screen is
     * gone or another wallpaper was picked from the strip meanwhile.
     */
    private class Blur_image extends AsyncTask<String, String, Bitmap> {
        /**
         * Captured on the UI thread when the task is created, for comparison with pos once the
         * blur finishes.
         */
        int position = pos;

        protected Bitmap doInBackground(String... args) {
            return GaussianBlur.with(Tshiluba_Text_Activity.this).render(downloadBitmap(args[0]));
        }

        protected void onPostExecute(Bitmap bitmap) {
            if (position == pos && !isDestroyed()) {
                // The pending Glide load is cleared so it can't replace the blurred bitmap later.
                blurBitmap = bitmap;
                Glide.with(Tshiluba_Text_Activity.this).clear(binding.aaceBackground);
                binding.aaceBackground.setImageBitmap(blurBitmap);
            }
        }
    }

    private class Blur_listener extends AsyncTask<String, String, Bitmap> {

        protected void onPreExecute() {
            super.onPreExecute();
            // No earlier wallpaper is blurred while this one is fetched.
            binding.sbblure.setOnSeekBarChangeListener(null);

        }

        protected Bitmap doInBackground(String... args) {
            // The wallpaper is fetched once, here off the UI thread.
            return downloadBitmap(args[0]);
        }


        /**
         * The listener keeps the sharp wallpaper, not blurBitmap, so each radius is applied to the
         * original: moving to 10 and then to 5 gives radius 6 on the unblurred image, not a blur
         * on top of a blur.
         */
        protected void onPostExecute(final Bitmap wallpaper) {
            // The listener is installed on the UI thread, which calls it.
            binding.sbblure.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    blurBitmap = GaussianBlur.with(Tshiluba_Text_Activity.this).radius(binding.sbblure.getProgress() + 1).render(wallpaper);
                    binding.aaceBackground.setImageBitmap(blurBitmap);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }
    private class Download_image extends AsyncTask<String, String, String> {
        /**
         * Turns true only after the file is written and the media broadcast is sent.
         */
        boolean isSave = false;
        Bitmap bitmap;


        protected void onPreExecute() {
            super.onPreExecute();
            isSave = false;
            // Kept in a field so onPostExecute can dismiss it.
            progressDialog = new ProgressDialog(Tshiluba_Text_Activity.this);
            progressDialog.setMessage("Downloading Image...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            binding.stickerView.showIcons(false);
            // Locked so the stickers cannot move while the image is being captured and saved.
            binding.stickerView.setLocked(true);
            // The frame is drawn here, on the UI thread, once the icons are hidden.
            bitmap = getBitmap(binding.aaceImageFrame);

        }

        protected String doInBackground(String... args) {
            String root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            // A subfolder of the public Pictures directory, created on the first save.
            File myDir = new File(root + "/" + "Bible_Image_Verse");

            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // The name has one-second precision, so a second save within the same second reuses
            // the name and overwrites the first file.
            String fname = "ImageVers" + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
            pathName = myDir.getPath() + File.separator + fname;


            try {


                // The finally block closes the stream even when compress or flush throws.
                FileOutputStream out = new FileOutputStream(pathName);
                try {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // From KITKAT only the new file is scanned so it shows in galleries; older
                // versions announce the whole Pictures directory through ACTION_MEDIA_MOUNTED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    final Uri contentUri = Uri.fromFile(new File(pathName));
                    intent.setData(contentUri);
                    sendBroadcast(intent);

                } else {
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://"
                                    + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))));
                }

                isSave = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();


            }

            // The return value is not used; isSave carries the outcome to onPostExecute.
            return null;
        }


        protected void onPostExecute(String file_url) {
            // The dialog closes and the icons come back either way; the save screen opens only
            // once the file is written.
            progressDialog.dismiss();
            binding.stickerView.showIcons(true);
            binding.stickerView.setLocked(false);
            if (isSave) {

                try {
                    Intent intent = new Intent(Tshiluba_Text_Activity.this, Tshiluba_Saveimage.class);
                    // The saved file's path goes to the save screen under the key "pathname".
                    intent.putExtra("pathname",pathName);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

}
