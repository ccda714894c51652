package app.cleaner.res.binding;

import android.view.View;

/** Binding of layout cleanup_fragment_media_clean (its typed base, as CleanupResultObserver uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView hintView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.LinearLayout emptyView;

    protected CleanupBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.TextView hintView, androidx.recyclerview.widget.RecyclerView listView, android.widget.LinearLayout emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.hintView = hintView;
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
