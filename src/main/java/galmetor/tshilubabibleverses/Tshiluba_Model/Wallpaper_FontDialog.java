/*
 * Shows a dialog with a vertical list of typefaces, with dividers between rows, and reports the
 * position the list adapter sends back to a listener supplied by the caller. The adapter is given
 * this dialog as its listener. onFont passes each position straight on to
 * OnFontListener.onFontSelected.
 */
package galmetor.tshilubabibleverses.Tshiluba_Model;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter.Adapter_Font_Wallpaper;

public class Wallpaper_FontDialog extends AlertDialog implements Adapter_Font_Wallpaper.onFontListner {

    Context context;
    ArrayList<Typeface> font;
    OnFontListener onFontListener;

    /**
     * Receives a row position from Adapter_Font_Wallpaper and forwards it unchanged to the
     * caller's listener.
     */
    @Override
    public void onFont(int position) {

        onFontListener.onFontSelected(position);
    }

    public interface OnFontListener{
        void onFontSelected(int position);
    }

    /**
     * This constructor sets no font list, listener or view. Only the three-argument constructor
     * builds the list and stores a listener.
     */
    public Wallpaper_FontDialog(@NonNull Context context) {
        super(context);
    }

    public Wallpaper_FontDialog(@NonNull Context context, ArrayList<Typeface> font, OnFontListener onFontListener) {
        super(context);
        this.context = context;
        this.font = font;
        this.onFontListener = onFontListener;


        // The content is built in code: a RecyclerView fills a RelativeLayout and is handed to the
        // dialog through setView.
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        RecyclerView rv = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(lm);
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rv.setAdapter(new Adapter_Font_Wallpaper(context, font, this));
        layout.addView(rv, rlp);
        setView(layout);
    }
}
