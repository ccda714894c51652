package com.toolbox.app.databinding;

import android.view.View;

/** Binding of layout cleanup_tx_reconmend (its typed base, as RecommendCard uses it); the cleanup module's binder mapper makes it. */
public abstract class RecommendHolder extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecommendHolder(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
