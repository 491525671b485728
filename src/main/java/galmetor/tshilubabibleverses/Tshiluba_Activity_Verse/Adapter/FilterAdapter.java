/*
 * Feeds a RecyclerView of thumbnails from the singleton's imagePaths list, loading each path with
 * Glide into an inflated image_item binding. The row count and each row's content both read that
 * same list, so the adapter must be notified whenever the list changes. A tap on a thumbnail
 * passes that row's position to the listener given at construction.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.databinding.ImageItemBinding;

/**
 * The editor's wallpaper strip: a row per imagePaths entry; a tap reports its position.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    Context context;
    onClickListener onClickListener;
    /**
     * This field holds the list reference rather than a copy, so each getItemCount and bind sees
     * the list's contents at that moment.
     */
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();

    public interface onClickListener {
        void onFilter(int position);
    }

    public FilterAdapter(Context context, onClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ImageItemBinding imageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_item, parent, false);
        return new FilterHolder(imageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return tshilubaWallpaper.imagePaths.size();
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        ImageItemBinding binding;

        public FilterHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            Glide.with(context).load(tshilubaWallpaper.imagePaths.get(position)).into(binding.image);
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured when this row was last bound.
                    onClickListener.onFilter(position);
                }
            });
        }
    }
}
