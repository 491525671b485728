package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout font_item: the views the code uses, found by their ids.
 */
public final class FontItemBinding extends ViewDataBinding {
    public final FrameLayout mainFrame;
    public final TextView text;

    /**
     * Null fields result from ids missing in font_item.
     */
    public FontItemBinding(View root) {
        super(root);
        mainFrame = root.findViewById(R.id.main_frame);
        text = root.findViewById(R.id.text);
    }
}
