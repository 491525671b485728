package galmetor.tshilubabibleverses.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_splash: the views the code uses, found by their ids.
 */
public final class ActivitySplashBinding extends ViewDataBinding {
    /**
     * No views are looked up; only the root is kept.
     */
    public ActivitySplashBinding(View root) {
        super(root);
    }
}
