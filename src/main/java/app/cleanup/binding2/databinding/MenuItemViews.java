package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_item_menu (its typed base, as CleanupMenuAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class MenuItemViews extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView actionView;

    protected MenuItemViews(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconView, android.widget.TextView nameView, android.widget.TextView subtitleView, android.widget.TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
