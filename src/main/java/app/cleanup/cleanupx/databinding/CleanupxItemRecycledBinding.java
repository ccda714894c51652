package app.cleanup.cleanupx.databinding;

import android.view.View;

/** Binding of layout cleanupx_item_recycled (its typed base, as RecycledAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxItemRecycledBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView thumbImage;
    public final android.widget.ImageView typeIcon;
    public final android.widget.TextView daysText;
    public final android.widget.FrameLayout checkLayout;
    public final android.widget.ImageView checkView;

    protected CleanupxItemRecycledBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView thumbImage, android.widget.ImageView typeIcon, android.widget.TextView daysText, android.widget.FrameLayout checkLayout, android.widget.ImageView checkView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbImage = thumbImage;
        this.typeIcon = typeIcon;
        this.daysText = daysText;
        this.checkLayout = checkLayout;
        this.checkView = checkView;
    }
}
