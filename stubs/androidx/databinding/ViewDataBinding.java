package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding library's base class (not served): a binding holds the root view
 * of its layout. The binding classes themselves are the project's, in its databinding package.
 */
public abstract class ViewDataBinding {
    private final View root;

    /**
     * Unlike the library's base class, this only keeps the root view.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
