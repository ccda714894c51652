package app.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanupx_item_bucket (its typed base, as CleanupBucketAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CardBtnImageBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.FrameLayout imageContainer;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView placeholderView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;

    protected CardBtnImageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout imageContainer, android.widget.ImageView imageView, android.widget.ImageView placeholderView, android.widget.ImageView iconView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
