package com.app.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_item_media_catogry (its typed base, as CleanupMediaAdapter2 uses it); the cleanup module's binder mapper makes it. */
public abstract class MiniTileBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView arrowIcon;
    public final android.widget.TextView label;
    public final android.widget.ImageView selectBox;

    protected MiniTileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView arrowIcon, android.widget.TextView label, android.widget.ImageView selectBox) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.label = label;
        this.selectBox = selectBox;
    }
}
