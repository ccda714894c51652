package ad.layout.binding;

import android.view.View;

/** Base binding of layout change_bg_layout_network_error (the retry part of the background pages). */
public abstract class NetworkErrorContentBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final View retryButton;

    protected NetworkErrorContentBinding(Object bindingComponent, View root, int localFieldCount, View retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
