package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout activity_main: the views the code uses, found by their ids.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout lnVerse;

    public ActivityMainBinding(View root) {
        super(root);
        // Null if activity_main has no view with id ln_verse; setting its click listener would
        // then throw.
        lnVerse = root.findViewById(R.id.ln_verse);
    }
}
