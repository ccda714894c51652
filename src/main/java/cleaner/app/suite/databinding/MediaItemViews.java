package cleaner.app.suite.databinding;

import android.view.View;

/** Binding of layout cleanup_item_media_child (its typed base, as BoxClickListener uses it); the cleanup module's binder mapper makes it. */
public abstract class MediaItemViews extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.FrameLayout container;

    protected MediaItemViews(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
