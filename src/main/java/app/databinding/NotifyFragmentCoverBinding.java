package app.databinding;

import android.view.View;
import android.widget.TextView;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_fragment_cover; the app.databinding2 module's mapper makes its Impl (Layout18BindingImpl). */
public abstract class NotifyFragmentCoverBinding extends oOo0o0oO_2 {
    public final TextView openButton;

    protected NotifyFragmentCoverBinding(Object bindingComponent, View root, int localFieldCount, TextView openButton) {
        super(bindingComponent, root, localFieldCount);
        this.openButton = openButton;
    }
}
