/*
 * Caches the views of the activity_text layout, each found once by id on the root passed to the
 * constructor. The layout holds an image frame containing a background ImageView and a
 * StickerView, plus a RecyclerView and two SeekBars. It also has four label TextViews, four
 * LinearLayouts, and the ivBack and ivDone TextViews. Each field is final and resolved in the
 * constructor; an id missing from the inflated layout leaves its field null. The StickerView field
 * ties this binding to the app's own sticker package, so that view class must be used under the
 * sticker_view id.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.sticker.StickerView;

/**
 * Binding for layout activity_text: the views the code uses, found by their ids.
 */
public final class ActivityTextBinding extends ViewDataBinding {
    public final FrameLayout aaceImageFrame;
    public final ImageView aaceBackground;
    public final StickerView stickerView;
    public final RecyclerView recyclerView;
    public final SeekBar sbblure;
    public final SeekBar sbbrigh;
    public final TextView txAddtxt;
    public final TextView txAddimg;
    public final TextView txBlure;
    public final TextView txBrightness;
    public final LinearLayout lnAddtext;
    public final LinearLayout lnBrigh;
    public final LinearLayout lnAddimg;
    public final LinearLayout lnBlure;
    public final TextView ivBack;
    public final TextView ivDone;

    public ActivityTextBinding(View root) {
        super(root);
        aaceImageFrame = root.findViewById(R.id.aace_image_frame);
        aaceBackground = root.findViewById(R.id.aace_background);
        stickerView = root.findViewById(R.id.sticker_view);
        recyclerView = root.findViewById(R.id.recyclerView);
        sbblure = root.findViewById(R.id.sbblure);
        sbbrigh = root.findViewById(R.id.sbbrigh);
        txAddtxt = root.findViewById(R.id.tx_addtxt);
        txAddimg = root.findViewById(R.id.tx_addimg);
        txBlure = root.findViewById(R.id.tx_blure);
        txBrightness = root.findViewById(R.id.tx_brightness);
        lnAddtext = root.findViewById(R.id.ln_addtext);
        lnBrigh = root.findViewById(R.id.ln_brigh);
        lnAddimg = root.findViewById(R.id.ln_addimg);
        lnBlure = root.findViewById(R.id.ln_blure);
        ivBack = root.findViewById(R.id.ivBack);
        ivDone = root.findViewById(R.id.ivDone);
    }
}
