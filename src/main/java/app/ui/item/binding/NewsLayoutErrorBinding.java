package app.ui.item.binding;

import android.view.View;
import android.widget.LinearLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_layout_error, as the data binding compiler writes it. */
public abstract class NewsLayoutErrorBinding extends oOo0o0oO_2 {
    public final LinearLayout errorLayout;

    protected NewsLayoutErrorBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout errorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
    }
}
