/*
 * Keeps references to the views of one all_verse row, all looked up by id on the row's root when
 * the binding is built. It exposes a CardView, a TextView, five LinearLayouts and three
 * ImageViews. This lets a row adapter set text and click handlers without searching the view tree
 * on each bind. A field is null when the layout lacks its id.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout all_verse: the views the code uses, found by their ids.
 */
public final class AllVerseBinding extends ViewDataBinding {
    public final CardView cardmain;
    public final TextView txthashtag;
    public final LinearLayout mainlinaercopy;
    public final ImageView icon;
    public final LinearLayout shareMainlinaer;
    public final ImageView shareIcon;
    public final LinearLayout addMainlinaer;
    public final ImageView addIcon;
    public final LinearLayout shareLinear;
    public final LinearLayout linearcopyy;

    public AllVerseBinding(View root) {
        super(root);
        cardmain = root.findViewById(R.id.cardmain);
        txthashtag = root.findViewById(R.id.txthashtag);
        mainlinaercopy = root.findViewById(R.id.mainlinaercopy);
        icon = root.findViewById(R.id.icon);
        shareMainlinaer = root.findViewById(R.id.share_mainlinaer);
        shareIcon = root.findViewById(R.id.share_icon);
        addMainlinaer = root.findViewById(R.id.add_mainlinaer);
        addIcon = root.findViewById(R.id.add_icon);
        shareLinear = root.findViewById(R.id.share_linear);
        linearcopyy = root.findViewById(R.id.linearcopyy);
    }
}
