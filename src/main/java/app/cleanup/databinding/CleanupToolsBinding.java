package app.cleanup.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout cleanupx_fragment_tools (the tools page); its mapper makes Layout06BindingImpl. */
public abstract class CleanupToolsBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final RecyclerView recyclerView;
    public final CleanupxToolsToolbarBinding toolbarLayout;

    protected CleanupToolsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, CleanupxToolsToolbarBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
