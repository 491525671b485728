/*
 * Lists a set of typefaces as sample rows and reports the tapped row's index to an onFontListner.
 * Each holder gives its frame a fixed height and left padding scaled from the shared
 * Tshiluba_Wallpaper singleton's screen size, and bind applies the typeface at that index.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.databinding.FontItemBinding;

public class Adapter_Font_Wallpaper extends RecyclerView.Adapter {
    Context context;
    /**
     * This empty list is replaced by the constructor's argument; a null argument would make
     * getItemCount throw.
     */
    ArrayList<Typeface> data = new ArrayList<>();
    onFontListner onFontListner;
    public Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();


    public interface onFontListner {
        void onFont(int position);
    }

    public Adapter_Font_Wallpaper(Context context, ArrayList<Typeface> data, Adapter_Font_Wallpaper.onFontListner onFontListner) {
        this.context = context;
        this.data = data;
        this.onFontListner = onFontListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FontItemBinding fontItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.font_item, parent, false);
        return new TextHolder(fontItemBinding);
    }

    /**
     * The adapter is raw, so the holder arrives as a plain ViewHolder and is cast to TextHolder;
     * the cast holds because onCreateViewHolder only ever returns a TextHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        FontItemBinding binding;

        public TextHolder(FontItemBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;

            // Row height is 100 of 1280 reference pixels; on a 1920-pixel-tall screen that is 1920
            // * 100 / 1280 = 150.
            int height = tshilubaWallpaper.Height * 100 / 1280;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height, Gravity.CENTER);
            // These new params replace the inflated ones, centring the frame and overriding any
            // height set in the layout file.
            this.binding.mainFrame.setLayoutParams(params);

            // Only left padding is set, 20 of 720 reference pixels of Width, which is 30 on a
            // 1080-pixel-wide screen.
            this.binding.mainFrame.setPadding(tshilubaWallpaper.Width * 20 / 720, 0, 0, 0);

        }

        public void bind(final int position) {
            binding.text.setTypeface(data.get(position));


            binding.mainFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index refers to the data list given to the constructor, as bound to this
                    // row.
                    onFontListner.onFont(position);
                }
            });
        }
    }
}
