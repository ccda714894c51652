package app.gallery.databinding;

import android.view.View;

/** Binding of layout cleanupx_item_gallery_preview (its typed base, as PreviewGalleryAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupxItemGalleryPreviewBinding extends app.cleanup.gallery.databinding.CountdownFragment {
    public final android.widget.ImageView preview;
    public final android.widget.ImageView indicator;

    protected CleanupxItemGalleryPreviewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView preview, android.widget.ImageView indicator, android.widget.ImageView imageThumbnail, android.widget.ImageView imageIndicator) {
        super(bindingComponent, root, localFieldCount, imageThumbnail, imageIndicator);
        this.preview = preview;
        this.indicator = indicator;
    }
}
