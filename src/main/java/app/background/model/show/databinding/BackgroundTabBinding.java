package app.background.model.show.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout change_bg_fragment_tab: a background category's picture grid. */
public abstract class BackgroundTabBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public final RecyclerView recyclerView;

    protected BackgroundTabBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
