/*
 * Lets the user edit a text, pick its typeface from the fonts given by Tshiluba_Wallpaper.loadFont
 * and its colour from a colour wheel. It then turns the edited text into a bitmap trimmed to its
 * painted pixels and hands that bitmap to onDialogListener.onDone. Back presses and outside taps
 * do not close the dialog; it closes only through OK, after a non-blank check, or through Cancel,
 * which calls onCancel. onCreate builds all views and listeners, so onFontSelected and getSticker
 * rely on it having run. The font picker is a reused Wallpaper_FontDialog that reports back
 * through onFontSelected.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Model.Wallpaper_FontDialog;
import galmetor.tshilubabibleverses.databinding.DialogForAddTextBinding;

public class Dialog_TextSticker extends Dialog implements Wallpaper_FontDialog.OnFontListener {
    Context context;
    onDialogListener onDialogListener;
    /**
     * Text placed in the edit box when the dialog is created.
     */
    String last_vers;
    /**
     * Index into list of the typeface shown in both the preview and the edit box.
     */
    int selectedFont;
    ArrayList<Typeface> list = new ArrayList<>();
    DialogForAddTextBinding textBinding;
    Wallpaper_FontDialog wallpaperFontDialog;
    public Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    int selectedColor;
    Boolean blnIsFromTextColor = false;

    public static interface onDialogListener {
        void onDone(Bitmap bitmap);

        void onCancel();
    }

    public Dialog_TextSticker(Context context, onDialogListener onDialogListener, String last_vers) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.onDialogListener = onDialogListener;
        this.last_vers = last_vers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be turned off before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        textBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_for_add_text,null,false);
        setContentView(textBinding.getRoot());
        // Because the dialog is not cancelable, back presses and outside taps do not close it, and
        // every close goes through one of the two buttons.
        setCancelable(false);
        textBinding.dlgEditTxt.setText(last_vers);

        // With no background, areas without text stay transparent in the snapshot that getSticker
        // trims.
        textBinding.dlgEditTxt.setBackground(null);
        textBinding.dlgEditTxt.setError(null);
        textBinding.dlgEditTxt.clearFocus();
        textBinding.dlgEditTxt.clearComposingText();

        blnIsFromTextColor = false;



        // Margins scale from Width against 720 and padding from Height against 1280; on a 1080 by
        // 1920 screen both come to 15 pixels.
        LinearLayout.LayoutParams dlgEditTxt=(LinearLayout.LayoutParams)textBinding.dlgEditTxt.getLayoutParams();
        dlgEditTxt.topMargin=tshilubaWallpaper.Width*10/720;
        dlgEditTxt.bottomMargin=tshilubaWallpaper.Width*10/720;
        textBinding.dlgEditTxt.setPadding(tshilubaWallpaper.Height*10/1280, tshilubaWallpaper.Height*10/1280, tshilubaWallpaper.Height*10/1280, tshilubaWallpaper.Height*10/1280);

        LinearLayout.LayoutParams dlgFontSelected=(LinearLayout.LayoutParams)textBinding.dlgFontSelected.getLayoutParams();
        dlgFontSelected.height=tshilubaWallpaper.Width*80/720;
        dlgFontSelected.topMargin=tshilubaWallpaper.Width*10/720;


        LinearLayout.LayoutParams dlgChangeFont=(LinearLayout.LayoutParams)textBinding.dlgChangeFont.getLayoutParams();
        // The font and colour buttons share one size, 350 by 90 of 720 reference pixels, which is
        // 525 by 135 on a 1080-wide screen.
        dlgChangeFont.width=tshilubaWallpaper.Width*350/720;
        dlgChangeFont.height=tshilubaWallpaper.Width*90/720;
        dlgChangeFont.setMargins(0, tshilubaWallpaper.Width*15/720, 0, tshilubaWallpaper.Width*15/720);


        LinearLayout.LayoutParams dlgChangeColor=(LinearLayout.LayoutParams)textBinding.dlgColorSeekBar.getLayoutParams();
        dlgChangeColor.width=tshilubaWallpaper.Width*350/720;
        dlgChangeColor.height=tshilubaWallpaper.Width*90/720;
        dlgChangeColor.setMargins(0, tshilubaWallpaper.Width*15/720, 0, tshilubaWallpaper.Width*15/720);

        LinearLayout.LayoutParams dlgOk=(LinearLayout.LayoutParams)textBinding.dlgOk.getLayoutParams();
        dlgOk.setMargins(tshilubaWallpaper.Width*10/720, tshilubaWallpaper.Width*25/720, tshilubaWallpaper.Width*10/720, tshilubaWallpaper.Width*10/720);

        LinearLayout.LayoutParams dlgCancel=(LinearLayout.LayoutParams)textBinding.dlgCancel.getLayoutParams();
        dlgCancel.setMargins(tshilubaWallpaper.Width*10/720, tshilubaWallpaper.Width*25/720, tshilubaWallpaper.Width*10/720, tshilubaWallpaper.Width*10/720);

        // Cancel reports to the listener first and then dismisses the dialog.
        textBinding.dlgCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onDialogListener.onCancel();
                Dialog_TextSticker.this.dismiss();
            }
        });
        textBinding.dlgOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textBinding.dlgEditTxt.setSelection(0);
                // Blank or whitespace-only text is rejected with a toast and the dialog stays
                // open, so onDone is reached only when the trimmed text is non-empty.
                if (textBinding.dlgEditTxt.getText().toString().trim().length() <= 0) {
                    showToast("Please enter text!");
                    return;
                }
                // getSticker runs while the dialog is still showing, since it snapshots the
                // laid-out edit box; dismiss comes after it.
                onDialogListener.onDone(getSticker());
                Dialog_TextSticker.this.dismiss();
            }
        });

        selectedColor = context.getResources().getColor(R.color.black);
        textBinding.dlgColorSeekBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each colour picked on the wheel is applied to the text at once, so the picker's
                // OK and Cancel buttons only close it, and neither restores an earlier colour.
                ColorPickerDialogBuilder.with(context).setTitle("Choose color").initialColor(context.getResources().getColor(R.color.white)).wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
                    public void onColorSelected(int i) {
                        textBinding.dlgEditTxt.setTextColor(i);
                    }
                }).setPositiveButton("ok", new ColorPickerClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).build().show();
            }
        });

        // loadFont supplies the typefaces and index 0 is shown first, so the list must not be
        // empty.
        list = Tshiluba_Wallpaper.loadFont(context);
        selectedFont = 0;
        textBinding.dlgFontSelected.setTypeface(list.get(selectedFont));
        // The font dialog is built once and reused; the isShowing check below keeps a second tap
        // from showing it again while it is open.
        wallpaperFontDialog=new Wallpaper_FontDialog(context,list,this);
        textBinding.dlgChangeFont.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (wallpaperFontDialog != null && !wallpaperFontDialog.isShowing()) {
                    wallpaperFontDialog.show();
                }
            }
        });



    }

    /**
     * Called by the font dialog with an index into the same list that was passed to it; applies
     * that typeface to the preview and the edit text, then closes the font dialog if it is open.
     */
    @Override
    public void onFontSelected(int position) {
        selectedFont = position;
        textBinding.dlgFontSelected.setTypeface(list.get(selectedFont));
        textBinding.dlgEditTxt.setTypeface(list.get(selectedFont));

        if (wallpaperFontDialog != null && wallpaperFontDialog.isShowing()) {
            wallpaperFontDialog.dismiss();
        }
    }

    // Renders the edit text to a bitmap and trims the transparent border around the text
    private Bitmap getSticker() {
        this.textBinding.dlgEditTxt.setSelection(0);
        this.textBinding.dlgEditTxt.setDrawingCacheEnabled(true);

        // createBitmap copies the cached image, so the copy stays usable after the cache is turned
        // off below.
        Bitmap drawingCache = Bitmap.createBitmap(this.textBinding.dlgEditTxt.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            drawingCache.setConfig(Bitmap.Config.ARGB_8888);
        }
        this.textBinding.dlgEditTxt.setDrawingCacheEnabled(false);
        int height = drawingCache.getHeight();
        int width = drawingCache.getWidth();
        // The starting values are the largest possible, so any painted pixel lowers them; right
        // and bottom hold distances from the far edges, not coordinates.
        int left = width;
        int right = width;
        int top = height;
        int bottom = height;
        int x = 0;
        // Every pixel is visited column by column, and any value other than 0, including opaque
        // black, counts as painted.
        while (x < width) {
            int y = 0;
            while (y < height) {
                if (drawingCache.getPixel(x, y) != 0) {
                    // left and top track the smallest opaque column and row. For example, if the
                    // first opaque pixel is at column 5 and row 3, the crop starts at (5, 3).
                    if (x < left) {
                        left = x;
                    }
                    // right and bottom track the distance from the right and bottom edges, so the
                    // crop size is the total size minus both offsets, plus the last opaque column
                    // and row themselves.
                    if ((width - x) < right) {
                        right = width - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if ((height - y) < bottom) {
                        bottom = height - y;
                    }
                }
                y++;
            }
            x++;
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        // Example: a width of 100 with painted columns 5 to 94 gives left 5 and right 100 - 94 =
        // 6, so the crop width is 100 - 5 - 6 + 1 = 90, exactly columns 5 to 94. If nothing is
        // painted, left and right stay at width and the crop width becomes 1 - width, which
        // createBitmap rejects for any width above 1.
        return Bitmap.createBitmap(drawingCache, left, top, (width - left) - right + 1, (height - top) - bottom + 1);
    }

    /**
     * If the toast's view is null, or is not a LinearLayout whose first child is a TextView, the
     * cast or lookup throws before show, and the catch shows a plain toast with the same text
     * instead.
     */
    public void showToast(String msg) {
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            LinearLayout toastLayout = (LinearLayout) toast.getView();
            TextView toastTV = (TextView) toastLayout.getChildAt(0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

}
