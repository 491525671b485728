/*
 * Holds the four views of one recycler_category row: a CardView, an ImageView, a FrameLayout and a
 * TextView. Each is resolved by id once when the binding is constructed, so binding a row reuses
 * them instead of searching again.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout recycler_category: the views the code uses, found by their ids.
 */
public final class RecyclerCategoryBinding extends ViewDataBinding {
    public final CardView cardcategory;
    public final ImageView icon;
    public final FrameLayout mainframe;
    public final TextView name;

    public RecyclerCategoryBinding(View root) {
        super(root);
        cardcategory = root.findViewById(R.id.cardcategory);
        icon = root.findViewById(R.id.icon);
        mainframe = root.findViewById(R.id.mainframe);
        name = root.findViewById(R.id.name);
    }
}
