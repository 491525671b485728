package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout activity_saveimage: the views the code uses, found by their ids.
 */
public final class ActivitySaveimageBinding extends ViewDataBinding {
    public final ImageView saveImage;

    public ActivitySaveimageBinding(View root) {
        super(root);
        // Null if activity_saveimage has no view with id save_image.
        saveImage = root.findViewById(R.id.save_image);
    }
}
