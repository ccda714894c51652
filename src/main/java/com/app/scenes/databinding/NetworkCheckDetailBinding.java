package com.app.scenes.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout scenes_fragment_network_check_detail, as the data binding compiler writes it. */
public abstract class NetworkCheckDetailBinding extends oOo0o0oO_2 {
    public final RecyclerView recyclerView;

    protected NetworkCheckDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
