/*
 * Shows each entry of the shared Tshiluba_Wallpaper singleton's getText list as a card whose text,
 * typeface and sizes come from that singleton. Each view holder scales its card, its text and
 * three action rows from the singleton's screen Width and Height against a 720 by 1280 reference.
 * bind then fills in the text and routes taps on three views to the verListner callbacks with the
 * row's index. getItemCount and bind read the same getText list, so that list must not shrink
 * between counting and binding.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.Tshiluba_Activity_Verse.Tshiluba_Verse_Second;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.databinding.AllVerseBinding;

public class Adapter_All_Verse extends RecyclerView.Adapter<Adapter_All_Verse.Getver>
{
    /**
     * Context used only to get the LayoutInflater for each row.
     */
    Context applicationContext;
    verListner listner;

    /**
     * Callbacks a host implements to act on a row by its index in getText; the constructor stores
     * a Tshiluba_Verse_Second here, so that class must implement this interface.
     */
    public interface verListner
    {
        void view(int pos);
        void share(int pos);
        void copy(int pos);
    }
    Tshiluba_Wallpaper tshilubaWallpaper=Tshiluba_Wallpaper.getInstance();


    public Adapter_All_Verse(Context applicationContext, Tshiluba_Verse_Second listner)
    {
        this.applicationContext = applicationContext;
        this.listner = listner;
    }

    @androidx.annotation.NonNull
    public Adapter_All_Verse.Getver onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i)
    {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        AllVerseBinding all_verseBinding= DataBindingUtil.inflate(LayoutInflater.from(applicationContext), R.layout.all_verse,viewGroup,false);
        return new Adapter_All_Verse.Getver(all_verseBinding);
    }

    public void onBindViewHolder(@androidx.annotation.NonNull Adapter_All_Verse.Getver getver, final int pos) {
        getver.bind(pos);
    }

    public int getItemCount() {
        // The row count tracks the singleton list directly, so changes to that list show only
        // after the adapter is notified.
        return tshilubaWallpaper.getText.size();
    }

    class Getver extends RecyclerView.ViewHolder{
        AllVerseBinding binding;

        public Getver(AllVerseBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

            // Each size is computed as value * screen size / reference size, with integer
            // truncation; on a 1080-pixel-wide screen the card width is 1080 * 595 / 720 = 892.5,
            // stored as 892. Multiplying first keeps precision that dividing first would lose.
            LinearLayout.LayoutParams cardmain = (LinearLayout.LayoutParams) binding.cardmain.getLayoutParams();
            cardmain.width = tshilubaWallpaper.Width * 595 / 720;
            cardmain.topMargin = tshilubaWallpaper.Height * 30 / 1280;
            cardmain.bottomMargin = tshilubaWallpaper.Height * 30 / 1280;

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) this.binding.txthashtag.getLayoutParams();
            params1.topMargin = tshilubaWallpaper.Height * 30 / 1280;
            params1.bottomMargin = tshilubaWallpaper.Height * 30 / 1280;
            // The text's side margins are scaled from Height, not Width, so they follow screen
            // height.
            params1.leftMargin = params1.rightMargin = tshilubaWallpaper.Height * 20 / 1280;

            LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) this.binding.mainlinaercopy.getLayoutParams();
            params0.height = tshilubaWallpaper.Height * 60 / 1280;
            params0.topMargin = tshilubaWallpaper.Height * 15 / 1280;
            params0.bottomMargin = tshilubaWallpaper.Height * 15 / 1280;

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) this.binding.icon.getLayoutParams();
            params4.height = tshilubaWallpaper.Height * 50 / 1280;
            params4.width = tshilubaWallpaper.Width * 50 / 720;

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) this.binding.shareMainlinaer.getLayoutParams();
            params2.height = tshilubaWallpaper.Height * 60 / 1280;
            params2.topMargin = tshilubaWallpaper.Height * 15 / 1280;
            params2.bottomMargin = tshilubaWallpaper.Height * 15 / 1280;

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) this.binding.shareIcon.getLayoutParams();
            params5.height = tshilubaWallpaper.Height * 50 / 1280;
            params5.width = tshilubaWallpaper.Width * 50 / 720;

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) this.binding.addMainlinaer.getLayoutParams();
            params3.height = tshilubaWallpaper.Height * 60 / 1280;
            params3.topMargin = tshilubaWallpaper.Height * 15 / 1280;
            params3.bottomMargin = tshilubaWallpaper.Height * 15 / 1280;

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) this.binding.addIcon.getLayoutParams();
            params6.height = tshilubaWallpaper.Height * 50 / 1280;
            params6.width = tshilubaWallpaper.Width * 50 / 720;

            // The typeface is set once per holder here rather than in bind, since it is the same
            // for every row.
            this.binding.txthashtag.setTypeface(tshilubaWallpaper.font);
        }

        public void bind(final int position) {
            // position is the adapter index passed at bind time and is captured by the listeners
            // below, so each tap reports the index the row had when it was last bound.
            binding.txthashtag.setText(tshilubaWallpaper.getText.get(position).getTextData());

            binding.addMainlinaer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.view(position);
                }
            });
            binding.shareLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.share(position);
                }
            });
            binding.linearcopyy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An exception thrown by the host's copy handler is caught and printed, so
                    // this tap does not crash the app; the view and share taps have no such guard.
                    try {
                        listner.copy(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }
}
