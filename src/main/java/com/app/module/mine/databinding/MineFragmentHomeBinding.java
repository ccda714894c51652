package com.app.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout mine_fragment_mine (its typed base, as MineHomeFragment uses it). */
public abstract class MineFragmentHomeBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final ImageView avatarView;
    public final TextView loginView;
    public final TextView nameText;
    public final RecyclerView recyclerView;

    protected MineFragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView loginView, TextView nameText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.loginView = loginView;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
    }
}
