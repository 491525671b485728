/*
 * Resolves the activity_verse_second layout's Toolbar, RecyclerView and FrameLayout once by id in
 * the constructor. Each final field is null if its id is absent from the inflated layout.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout activity_verse_second: the views the code uses, found by their ids.
 */
public final class ActivityVerseSecondBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyallverse;
    public final FrameLayout adsBanner;

    public ActivityVerseSecondBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        recyallverse = root.findViewById(R.id.recyallverse);
        adsBanner = root.findViewById(R.id.ads_banner);
    }
}
