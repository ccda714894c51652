package com.app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.Layout;
import app.databinding2.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout cleanup_fragment_junk_detail (the junk detail screen). */
public class FragmentJunkDetailBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView button;

    public FragmentJunkDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentJunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.button = (TextView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static FragmentJunkDetailBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentJunkDetailBinding(null, inflater.inflate(Layout.cleanup_fragment_junk_detail, root, attachToRoot));
    }
}
