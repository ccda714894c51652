package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import app.R;

/** Binding of layout open_fragment_tab_container (its typed base); the open module's mapper makes its impl (FragmentTabContainerBinding). */
public abstract class OpenFragmentTabContainerBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final FrameLayout container;
    public final View placeholder;

    protected OpenFragmentTabContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, View placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.placeholder = placeholder;
    }

    public static OpenFragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_tab_container, root, attachToRoot);
    }
}
