/*
 * Holds direct references to the views of the activity_main_verse layout, each looked up once by
 * id in the constructor, so screens can reach them without repeated searches. Every field is final
 * and is set from the same root view. findViewById returns null for an id absent from the inflated
 * layout, so a layout change that drops an id leaves that field null.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout activity_main_verse: the views the code uses, found by their ids.
 */
public final class ActivityMainVerseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView txtDaily;
    public final TextView txt1;
    public final TextView txt2;
    public final LinearLayout lnCopy;
    public final LinearLayout lnShare;
    public final LinearLayout lnImg;
    public final RecyclerView recyclercategory;
    public final FrameLayout googleBanner;

    public ActivityMainVerseBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        txtDaily = root.findViewById(R.id.txt_daily);
        txt1 = root.findViewById(R.id.txt1);
        txt2 = root.findViewById(R.id.txt2);
        lnCopy = root.findViewById(R.id.ln_copy);
        lnShare = root.findViewById(R.id.ln_share);
        lnImg = root.findViewById(R.id.ln_img);
        recyclercategory = root.findViewById(R.id.recyclercategory);
        googleBanner = root.findViewById(R.id.google_banner);
    }
}
