/*
 * Builds category tiles from the shared Tshiluba_Wallpaper singleton's list, each showing a name
 * and a logo loaded through Glide, and reports the tapped tile's index to a Listener. The
 * Tshiluba_Main_Verse activity serves both as the inflater's context and as Glide's owner. Each
 * holder makes the card, icon and frame one square size scaled from screen Width, and sets the
 * name's typeface and pixel text size once. bind then fills in the name and logo for each index.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Tshiluba_Main_Verse;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.databinding.RecyclerCategoryBinding;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyCategory>{
    /**
     * Receives the adapter index of a tapped tile, which is also its index in the singleton list.
     */
    Listener listener;

    public interface Listener
    {
        void click(int i);
    }
    Tshiluba_Wallpaper tshilubaWallpaper=Tshiluba_Wallpaper.getInstance();

    Tshiluba_Main_Verse activity;

    public CategoryAdapter(Tshiluba_Main_Verse activity, Listener listener)
    {
        this.activity = activity;
        this.listener = listener;
    }


    @androidx.annotation.NonNull
    public CategoryAdapter.MyCategory onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i)
    {
        RecyclerCategoryBinding recyclerCategoryBinding=DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.recycler_category,viewGroup,false);
        return new MyCategory(recyclerCategoryBinding);
    }

    public void onBindViewHolder(@androidx.annotation.NonNull CategoryAdapter.MyCategory myCategory, int i) {
        myCategory.bind(i);
    }

    public int getItemCount() {
        // The count comes straight from the singleton list, which bind also indexes, so the two
        // stay in step unless the list changes without a notify.
        return tshilubaWallpaper.list.size();
    }

    class MyCategory extends RecyclerView.ViewHolder{
        RecyclerCategoryBinding binding;

        public MyCategory(RecyclerCategoryBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

            LinearLayout.LayoutParams cardcategory = (LinearLayout.LayoutParams) binding.cardcategory.getLayoutParams();
            // The card, icon and frame all use Width * 130 / 720, so tiles stay square: 130 pixels
            // on a 720-wide screen and 195 on a 1080-wide one.
            cardcategory.height = tshilubaWallpaper.Width * 130 / 720;
            cardcategory.width = tshilubaWallpaper.Width * 130 / 720;
            cardcategory.bottomMargin = tshilubaWallpaper.Width * 10 / 720;
            // The chained assignment gives the left, right and top margins the same 10-of-720
            // value as the bottom margin.
            cardcategory.leftMargin = cardcategory.rightMargin = cardcategory.topMargin = tshilubaWallpaper.Width * 10 / 720;

            FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) this.binding.icon.getLayoutParams();
            icon.height = tshilubaWallpaper.Width * 130 / 720;
            icon.width = tshilubaWallpaper.Width * 130 / 720;

            FrameLayout.LayoutParams mainframe = (FrameLayout.LayoutParams) this.binding.mainframe.getLayoutParams();
            mainframe.height = tshilubaWallpaper.Width * 130 / 720;
            mainframe.width = tshilubaWallpaper.Width * 130 / 720;

            LinearLayout.LayoutParams name = (LinearLayout.LayoutParams) this.binding.name.getLayoutParams();
            // Only this margin is scaled from Height, so the gap below the name follows screen
            // height rather than width.
            name.bottomMargin=tshilubaWallpaper.Height*20/1280;

            this.binding.name.setTypeface(tshilubaWallpaper.font);
            // COMPLEX_UNIT_PX makes the value from getSize(28) a raw pixel size, so the system
            // applies no further density scaling.
            this.binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX,tshilubaWallpaper.getSize(28));
        }

        public void bind(int i) {
            binding.name.setText(tshilubaWallpaper.list.get(i).getName());
            // Glide.with(activity) ties the load to that activity's lifecycle; the value of
            // getLogo is passed to load as is.
            Glide.with(activity).load(tshilubaWallpaper.list.get(i).getLogo()).into(binding.icon);


            binding.cardcategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // i is the index bound to this row, captured when bind ran.
                    listener.click(i);
                }
            });
        }
    }
}
