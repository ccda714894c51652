package app.cleanup.gallery.databinding;

import android.view.View;

/** Binding of layout cleanupx_item_gallery_preview (its typed base, as PreviewAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CountdownFragment extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView imageThumbnail;
    public final android.widget.ImageView imageIndicator;

    protected CountdownFragment(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageThumbnail, android.widget.ImageView imageIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.imageThumbnail = imageThumbnail;
        this.imageIndicator = imageIndicator;
    }
}
