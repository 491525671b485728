package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout image_item: the views the code uses, found by their ids.
 */
public final class ImageItemBinding extends ViewDataBinding {
    public final ImageView image;

    public ImageItemBinding(View root) {
        super(root);
        // FilterAdapter loads each wallpaper into this view and sets its click listener, so the id
        // must be present.
        image = root.findViewById(R.id.image);
    }
}
